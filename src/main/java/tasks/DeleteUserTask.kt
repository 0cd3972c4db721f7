/*
 * Wraps one suspend call as a coroutine body: invoking it suspends until the view model's
 * deleteUserAction returns.
 */
package tasks

import app.coroutines.deleteUserAction
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Removes the profile with the given id through the view model's user repository. */
class DeleteUserTask(
    private val viewModel: MultiUserViewModel,
    private val userId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null id is passed on as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteUserAction(userId)
}
