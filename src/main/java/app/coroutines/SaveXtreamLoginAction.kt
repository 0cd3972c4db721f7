/*
 * Checks a profile's p3 value with UrlReachabilityCheck, then stores p3 with the name through
 * SaveM3uUser when editMode or newProfile is set. When p3 is non-empty, the login fields go to the
 * editor from k_2.l, and the sort, user and login keys go to AppPreferences. selectUserLiveData is
 * true throughout and false at each exit. deleteUserLiveData or updateUserLiveData carries the
 * result.
 */
package app.coroutines

import app.database2.LoginRepository
import app.database2.SaveM3uUser
import app.database2.UrlReachabilityCheck
import app.prefs.AppPreferences
import com.bumptech.glide.c_2
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import com.google.android.material.internal.k_2
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.saveXtreamLoginAction(user: MultiUserDBModel, editMode: Boolean, newProfile: Boolean) {
    selectUserLiveData.value = true
    val str = user.p3
    val str2 = user.name
    val defaultRepository = userRepository as LoginRepository
    val reachable = withContext(defaultRepository.authStore.dispatcher) {
        app.database2.UrlReachabilityCheck(str)
    }
    // An unreachable URL ends the call with deleteUserLiveData false, nothing saved and no
    // preference changed.
    if (!reachable) {
        toast.showLongToastRes(R.string.url_not_valid)
        deleteUserLiveData.value = false
        selectUserLiveData.value = false
        return
    }
    // When neither flag is set, the save is skipped and only the preferences are rewritten.
    if (editMode || newProfile) {
        withContext(defaultRepository.authStore.dispatcher) {
            app.database2.SaveM3uUser(str, str2)
        }
    }
    c_2.D()
    if (str.length > 0) {
        val editor = k_2.l
        // Clearing first drops any keys left from an earlier profile before the new values go in.
        editor?.clear()
        editor?.apply()
        
        // Empty credentials are stored as "playlist". For example, p1 "" saves username
        // "playlist", while p1 "bob" saves "bob".
        val username = user.p1.ifEmpty { "playlist" }
        editor?.putString("username", username)
        editor?.apply()
        
        val password = user.p2.ifEmpty { "playlist" }
        editor?.putString("password", password)
        editor?.apply()
        
        editor?.putString("url", str)
        editor?.apply()
        
        editor?.putString("name", str2)
        editor?.apply()
        
        // All three sort keys are reset to "0" for the newly selected profile.
        AppPreferences.editor?.putString("LiveSort", "0")
        AppPreferences.editor?.apply()
        AppPreferences.editor?.putString("VODSort", "0")
        AppPreferences.editor?.apply()
        AppPreferences.editor?.putString("SeriesSort", "0")
        AppPreferences.editor?.apply()
        AppPreferences.putString("userId", user.userid ?: "")
        AppPreferences.putString("epg_url", "")
        AppPreferences.putBoolean("userLogin", true)
        AppPreferences.putString("login_type", "xtream code m3u")
    }
    if (editMode) {
        deleteUserLiveData.value = true
    } else {
        updateUserLiveData.value = true
    }
    selectUserLiveData.value = false
}

/** The launchable job of [saveXtreamLoginAction]. */
class SaveXtreamLoginAction(
    private val viewModel: MultiUserViewModel,
    private val user: MultiUserDBModel,
    private val editMode: Boolean,
    private val newProfile: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveXtreamLoginAction(user, editMode, newProfile)
}
