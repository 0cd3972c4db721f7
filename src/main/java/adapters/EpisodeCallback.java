/*
 * Adds an episode-playing call to the shared adapter callback, so a row can hand its episode to
 * the screen.
 */
package adapters;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

/** Told which episode an episode list row plays (SeriesDetailActivity). */
public interface EpisodeCallback extends app.adapters.AdapterCallback {
    void playEpisode(EpisodeSeasonModel episode);
}
