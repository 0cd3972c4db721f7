/*
 * Holds an adapter and an episode fixed at construction, so a row that shows another episode needs
 * a new listener. Each click reads the adapter's callback at that moment and passes it this
 * episode.
 */
package app.listeners;

import android.view.View;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

import app.adapters.EpisodeAdapter;

/**
 * Row click of EpisodeAdapter (kind 2): the adapter's EpisodeCallback plays the clicked episode.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeSeasonModel episode;
    public final int kind;

    public ItemClickListener(EpisodeAdapter adapter, EpisodeSeasonModel episode, int kind) {
        this.adapter = adapter;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callback.playEpisode(this.episode);
    }
}
