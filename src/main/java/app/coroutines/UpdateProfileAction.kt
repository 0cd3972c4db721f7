/*
 * Hands an edited MultiUserDBModel to UpdateMultiUserProfile on the auth store's dispatcher for an
 * EditProfileViewModel, so the caller suspends until it finishes. UpdateProfileAction wraps the
 * call so it can be launched as a coroutine block.
 */
package app.coroutines

import app.database2.LoginRepository
import app.database2.UpdateMultiUserProfile
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.EditProfileViewModel
import kotlinx.coroutines.withContext

suspend fun EditProfileViewModel.updateProfileAction(user: MultiUserDBModel) {
    // If profileRepository is not a LoginRepository, the cast throws ClassCastException.
    val defaultRepository = profileRepository as LoginRepository
    withContext(defaultRepository.authStore.dispatcher) {
        app.database2.UpdateMultiUserProfile(user)
    }
}

/** The launchable job of [updateProfileAction] for one edited user. */
class UpdateProfileAction(
    private val viewModel: EditProfileViewModel,
    private val user: MultiUserDBModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateProfileAction(user)
}
