package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.withContext

/** Query the repository on its dispatcher and post the result to [ExternalPlayerViewModel.errorLiveData]. */
internal class LoadStatusFlow(private val viewModel: ExternalPlayerViewModel) {
    /**
     * The clear result is posted once it returns, via postValue, so this can be called from any
     * thread.
     */
    suspend operator fun invoke() {
        viewModel.errorLiveData.postValue(
            withContext(viewModel.repository.coroutineHolder.dispatcher) {
                viewModel.repository.clearStreamsSuspend()
            },
        )
    }
}
