/*
 * Loads the profile list for a MultiUserViewModel by running MultiUserListCoroutine on the auth
 * store's dispatcher and assigns the result to usersLiveData.
 */
package app.coroutines

import app.database2.LoginRepository
import app.database2.MultiUserListCoroutine
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.loadUsersAction() {
    // If userRepository is not a LoginRepository, the cast throws ClassCastException.
    val defaultRepository = userRepository as LoginRepository
    usersLiveData.value = withContext(defaultRepository.authStore.dispatcher) {
        app.database2.MultiUserListCoroutine()
    }
}

/** The launchable job of [loadUsersAction]. */
class LoadUsersAction(
    private val viewModel: MultiUserViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadUsersAction()
}
