/*
 * A single global field with no synchronisation; whoever sets or clears it affects every reader.
 */
package m4

import com.velbevel.devplayer.models.EpisodeSeasonModel

/**
 * The episode whose watch time is waiting to be saved (saveEpisodeWatchTime clears it before it
 * saves, so the same episode is not written twice).
 */
object EpisodeCache {
    @JvmField
    var pendingEpisode: EpisodeSeasonModel? = null
}
