/*
 * Looks up video-player apps through the given PackageManager on the repository's dispatcher and
 * posts the list to progressLiveData.
 */
package app.player.bridge

import android.content.pm.PackageManager
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.withContext

/** Enumerate installed video-player apps and post them to the progress LiveData. */
internal class LoadInstalledPlayers(
    private val viewModel: ExternalPlayerViewModel,
    private val packageManager: PackageManager,
) {
    suspend operator fun invoke() {
        // postValue accepts the result from whichever thread invoke resumes on.
        viewModel.progressLiveData.postValue(
            withContext(viewModel.repository.coroutineHolder.dispatcher) {
                viewModel.repository.findVideoPlayerApps(packageManager)
            },
        )
    }
}
