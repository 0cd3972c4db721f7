/*
 * Signs a stored profile in through LoginRepository.loginUser and reacts on the
 * MultiUserViewModel. selectUserLiveData is true while the request runs and false once a Success
 * or Failure comes back. A success counts only when userInfo is present, auth equals 1 and status
 * is "Active" with case ignored. Then a new profile is passed to FindMultiUser, while an existing
 * one sets the "userLogin" preference. Every other outcome shows a long toast. LoginUserJob lets
 * the call be launched as a coroutine block.
 */
package app.coroutines

import app.database2.FindMultiUser
import app.database2.LoginRepository
import app.net.Failure
import app.net.Success
import app.prefs.AppPreferences
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.models.UserAuthModelClass
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.loginUserAction(user: MultiUserDBModel, newUser: Boolean) {
    selectUserLiveData.value = true
    val defaultRepository = userRepository as LoginRepository
    val res = defaultRepository.loginUser(user, newUser)
    if (res is Success) {
        // If the Success data is not a UserAuthModelClass, this cast throws.
        val userAuthModelClass = res.data as UserAuthModelClass
        selectUserLiveData.value = false
        val userInfo = userAuthModelClass.userInfo
        if (userInfo != null && userInfo.auth == 1) {
            if (userInfo.status.equals("Active", true)) {
                // Set before the save runs, so observers learn whether the profile was new even
                // while FindMultiUser is still working.
                addUserLiveData.value = newUser
                if (newUser) {
                    withContext(defaultRepository.authStore.dispatcher) {
                        app.database2.FindMultiUser(user)
                    }
                } else {
                    val editor = AppPreferences.editor
                    editor?.putBoolean("userLogin", true)
                    editor?.apply()
                }
            } else {
                toast.showLongToastRes(R.string.account_expire)
            }
        } else {
            toast.showLongToastRes(R.string.validation_un_pw_error)
        }
    }
    if (res is Failure) {
        selectUserLiveData.value = false
        toast.showLongToastRes(defaultRepository.errorMessageRes(res.error))
    }
}

/** The launchable job of [loginUserAction]: a row of the profile list signs its profile in. */
class LoginUserJob(
    private val viewModel: MultiUserViewModel,
    private val user: MultiUserDBModel,
    private val newUser: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loginUserAction(user, newUser)
}
