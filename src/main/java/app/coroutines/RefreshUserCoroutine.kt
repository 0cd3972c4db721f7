/*
 * Re-checks the stored account. It reads userId from AppPreferences (defaulting to "-1"), looks up
 * the saved multi-user entry on the auth dispatcher and sends it to refreshUser. The result drives
 * message, isExpire and isLoading, and isMessages decides whether the success and error toasts are
 * shown. If no entry is found, the function returns before isLoading is set.
 */
package app.coroutines

import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.LogViewModel
import app.database2.LoginRepository
import app.database2.multiUserQuery
import app.net.Failure
import app.net.Success
import app.prefs.AppPreferences
import kotlinx.coroutines.withContext

internal suspend fun refreshUserCoroutine(
    viewModel: LogViewModel,
    isMessages: Boolean,
) {
    val repository = viewModel.repository as LoginRepository
    val userId = AppPreferences.prefs?.getString("userId", "-1") ?: "-1"
    val item =
        withContext(repository.authStore.dispatcher) {
            multiUserQuery(repository, userId)
        } ?: return

    // isLoading turns true only once a stored entry exists, and every branch below sets it back to
    // false.
    viewModel.isLoading.value = true
    when (val result = repository.refreshUser(item)) {
        is Success -> {
            val userInfo = result.data.userInfo
            if (userInfo != null && userInfo.auth == 1) {
                if (userInfo.status.equals("Active", true)) {
                    viewModel.message.value = true
                    // isExpire becomes 365 only when expDate is null or empty; when a date is
                    // present it is not changed here.
                    if (userInfo.expDate.isNullOrEmpty()) {
                        viewModel.isExpire.value = 365L
                    }
                    if (isMessages) {
                        viewModel.toast.showShortToastRes(R.string.Refreshed)
                    }
                } else {
                    // isExpire is -1 both for an inactive status and for a failed auth check.
                    viewModel.isExpire.value = -1L
                    viewModel.toast.showLongToastRes(R.string.account_expire_message)
                }
            } else {
                if (isMessages) {
                    viewModel.toast.showLongToastRes(R.string.validation_un_pw_error)
                }
                viewModel.isExpire.value = -1L
            }
            viewModel.isLoading.value = false
        }

        // A redirect (app.net.Error) ends the refresh without a message.
        is app.net.Error -> viewModel.isLoading.value = false
        is Failure -> {
            // A failure sets message to false, success sets it to true, and rejected auth leaves
            // it unchanged.
            viewModel.message.value = false
            viewModel.isLoading.value = false
            if (isMessages) {
                val message = repository.errorMessageRes(result.error)
                viewModel.toast.showLongToastRes(message)
            }
        }
    }
}

/** The launchable job of [refreshUserCoroutine]; callers pass the continuation slot second. */
class RefreshUserCoroutine(
    private val viewModel: LogViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val isMessages: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        refreshUserCoroutine(viewModel, isMessages)
}
