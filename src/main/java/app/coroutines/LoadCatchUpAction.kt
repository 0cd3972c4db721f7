/*
 * Fetches catch-up data for a URL through the CatchUpViewModel's repository and reports the
 * outcome through its LiveData fields. streamsLiveData is set true before the fetch and back to
 * false in both the Success and Failure branches. categoriesLiveData gets the list on success, or
 * null on failure, when a long server-error toast is also shown.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.CatchUpViewModel
import com.google.android.material.internal.k_2

suspend fun CatchUpViewModel.loadCatchUpAction(url: String) {
    streamsLiveData.value = true
    val sharedPreferences = k_2.k
    val defaultRepository = repository
    val res = defaultRepository.fetchCatchUp(
        url,
        sharedPreferences?.getString("url", "") ?: ""
    )
    if (res is Success) {
        val list = res.data
        streamsLiveData.value = false
        categoriesLiveData.value = list
    }
    if (res is Failure) {
        toast.showLongToastRes(R.string.error_server_internal)
        categoriesLiveData.value = null
        streamsLiveData.value = false
    }
}

/** The launchable job of [loadCatchUpAction] for one catch-up URL. */
class LoadCatchUpAction(
    private val viewModel: CatchUpViewModel,
    private val url: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCatchUpAction(url)
}
