/*
 * Loads the panel response through loadFirePanel and uses its dns field to replace the view
 * model's logLines server list. fromRefresh marks a manual refresh, which clears isLoading and
 * only reports success or failure. Otherwise the flow goes on to loginWithUrl with fromLogin. A
 * missing dns value, a redirect or a failure ends with isLoading false.
 */
package app.coroutines

import com.velbevel.cineplay.R
import com.velbevel.devplayer.firebase.models.FirePanelResponse
import com.velbevel.devplayer.viewmodels.LogViewModel
import app.database2.LoginRepository
import app.net.Failure
import app.net.Success

internal suspend fun refreshDnsCoroutine(
    viewModel: LogViewModel,
    fromRefresh: Boolean,
    fromLogin: Boolean,
) {
    when (val result = (viewModel.repository as LoginRepository).loadFirePanel()) {
        is Success -> {
            // The unchecked cast throws if loadFirePanel returns another payload type.
            val payload = result.data as FirePanelResponse
            if (fromRefresh) {
                viewModel.isLoading.value = false
            }
            val dns = payload.fields?.dns?.stringValue
            if (dns != null) {
                if (dns.isNotEmpty()) {
                    // The panel returns a comma-separated list of server URLs
                    viewModel.logLines = ArrayList(Regex(",").split(dns))
                    if (fromRefresh) {
                        viewModel.toast.showShortToastRes(R.string.refresh_dns_successfully)
                    } else {
                        viewModel.loginWithUrl(fromLogin)
                    }
                } else {
                    // An empty dns string keeps the old logLines, and a call that is not a refresh
                    // still goes on to loginWithUrl with them.
                    if (!fromRefresh) {
                        viewModel.loginWithUrl(fromLogin)
                    }
                }
            } else {
                viewModel.isLoading.value = false
            }
        }

        // A redirect (app.net.Error) ends the refresh, as a failure does.
        is app.net.Error -> viewModel.isLoading.value = false
        is Failure -> {
            if (fromRefresh) {
                viewModel.isLoading.value = false
                viewModel.toast.showLongToastRes(R.string.refresh_dns_failed)
            } else {
                viewModel.isLoading.value = false
            }
        }
    }
}

/** The launchable job of [refreshDnsCoroutine]. */
class RefreshDnsCoroutine(
    private val viewModel: LogViewModel,
    private val fromRefresh: Boolean,
    private val fromLogin: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        refreshDnsCoroutine(viewModel, fromRefresh, fromLogin)
}
