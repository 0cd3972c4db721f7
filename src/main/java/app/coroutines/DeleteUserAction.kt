package app.coroutines

import app.database2.LoginRepository
import app.database2.RemoveProfileCoroutine
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

/**
 * Runs the profile removal on the auth store's dispatcher. A null id is passed through unchecked.
 */
suspend fun MultiUserViewModel.deleteUserAction(userId: String?) {
    val defaultRepository = userRepository as LoginRepository
    withContext(defaultRepository.authStore.dispatcher) {
        app.database2.RemoveProfileCoroutine(userId)
    }
    // The profile list, refreshed when the delete was launched, is listed again now that it is gone.
    updateUserLiveData.value = true
}
