/*
 * One global slot: writing replaces any stream still waiting, and null means none is waiting.
 */
package ha

import com.velbevel.devplayer.models.StreamDataModel

/**
 * The stream whose watch time is waiting to be saved (saveStreamWatchTime clears it before it
 * saves, so the same stream is not written twice).
 */
object PlaybackCache {
    @JvmField
    var pendingStream: StreamDataModel? = null
}
