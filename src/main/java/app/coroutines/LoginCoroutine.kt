/*
 * Runs one login attempt against the server in the view model's logLines that logIndex points to,
 * and turns the result into LiveData updates and toasts. On an active account with auth 1, it
 * either records the multi-user profile or sets the userLogin preference. On rejected auth or a
 * Failure, it advances logIndex and calls loginWithUrl to try the next server. At the last entry
 * it shows the error instead. LoginCoroutine wraps the function for launching.
 */
package app.coroutines

import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.LogViewModel
import app.database2.LoginRepository
import app.database2.deleteMultiUser
import app.database2.findMultiUser
import app.net.Failure
import app.net.Success
import app.prefs.AppPreferences
import kotlinx.coroutines.withContext

internal suspend fun loginCoroutine(
    viewModel: LogViewModel,
    fromUsernameType: Boolean,
) {
    val repository = viewModel.repository as LoginRepository
    if (fromUsernameType) {
        // When a profile is added by username, a true result from deleteMultiUser counts as an
        // existing profile and stops the login before any network call.
        val exists = withContext(repository.authStore.dispatcher) { deleteMultiUser(repository, viewModel.userModel) }
        if (exists) {
            viewModel.toast.showLongToastRes(R.string.profile_exist)
            viewModel.isLoading.value = false
            return
        }
    }

    when (val result = repository.loginUser(viewModel.userModel, fromUsernameType)) {
        is Success -> {
            val userInfo = result.data.userInfo
            if (userInfo != null && userInfo.auth == 1) {
                // The status check ignores case, so "active" and "ACTIVE" both pass.
                if (userInfo.status.equals("Active", true)) {
                    viewModel.isLoading.value = false
                    // message is set to fromUsernameType: false for a normal login and true for a
                    // profile added by username.
                    viewModel.message.value = fromUsernameType
                    if (fromUsernameType) {
                        withContext(repository.authStore.dispatcher) {
                            findMultiUser(repository, viewModel.userModel)
                        }
                    } else {
                        AppPreferences.editor?.apply {
                            putBoolean("userLogin", true)
                            apply()
                        }
                    }
                } else {
                    // Expired accounts show a message and clear isLoading.
                    viewModel.isLoading.value = false
                    viewModel.toast.showLongToastRes(R.string.account_expire_message)
                }
            } else {
                // With 3 servers, logIndex 2 is the last one, so the error is shown. At 0 or 1 the
                // index moves on and the login repeats.
                if (viewModel.logLines.size - 1 == viewModel.logIndex) {
                    viewModel.isLoading.value = false
                    if (userInfo?.auth == 0) {
                        viewModel.toast.showLongToastRes(R.string.validation_un_pw_error)
                    } else {
                        viewModel.toast.showLongToast("Device Not Enabled Contact Your Provider")
                    }
                } else {
                    viewModel.logIndex++
                    viewModel.loginWithUrl(fromUsernameType)
                }
            }
        }

        // A redirect (app.net.Error) that LoginRepository could not follow ends the try.
        is app.net.Error -> viewModel.isLoading.value = false
        is Failure -> {
            if (viewModel.logLines.size - 1 == viewModel.logIndex) {
                viewModel.isLoading.value = false
                val message = repository.errorMessageRes(result.error)
                viewModel.toast.showLongToastRes(message)
            } else {
                viewModel.logIndex++
                viewModel.loginWithUrl(fromUsernameType)
            }
        }
    }
}

/** The launchable job of [loginCoroutine]; LogViewModel passes the continuation slot second. */
class LoginCoroutine(
    private val viewModel: LogViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val fromUsernameType: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loginCoroutine(viewModel, fromUsernameType)
}
