/*
 * A per-row click handler holding its season and the list's adapter: onClick reaches the series
 * screen by casting adapter.listener to SeriesDetailActivity, so that listener must be one, then
 * checks the adapter's callback.
 */
package app.click;

import android.view.View;

import com.velbevel.devplayer.activities.SeriesDetailActivity;

import app.adapters.EpisodeListAdapter;
import app.cast.CastCallback;

/**
 * Click on a season row of the season dialog: the series screen lists that season's episodes
 * with focus back on the season selector, then the dialog's callback is told (and closes it).
 */
public final class SeasonClickListener implements View.OnClickListener {
    public final int season;
    public final int kind;
    public final EpisodeListAdapter adapter;

    public SeasonClickListener(int season, int kind, EpisodeListAdapter adapter) {
        this.season = season;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((SeriesDetailActivity) adapter.listener).selectSeason(season, false);
        // A callback of any other type, or null, gets no notice, since instanceof is false for
        // null.
        Object callback = adapter.callback;
        if (callback instanceof CastCallback) {
            ((CastCallback) callback).onSeasonSelected(season);
        }
    }
}
