package app.player.bridge

import app.log.logError
import app.net.Failure
import app.net.Success
import app.prefs.AppPreferences
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetch EPG listings for [streamData], post them to
 * [PlayerViewModel.resultLiveData] and hand them to the local data source.
 */
internal class LoadEpgListings(
    private val streamData: StreamDataModel,
    private val viewModel: PlayerViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(streamData: StreamDataModel, viewModel: PlayerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(streamData, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        var loginType: String?

        var basePath: String? = ""
        var streamId: String?

        //check login is xtream code api or m3u url
        loginType = AppPreferences.prefs?.getString("login_type", "xtream code api") ?: "xtream code api"
        // Only the m3u login passes the stored url through a transform; every other type uses it
        // unchanged.
        basePath = if (loginType == "xtream code m3u") {
            com.bumptech.glide.c_2.n0(com.google.android.material.internal.k_2.k?.getString("url", "") ?: "")
        } else {
            com.google.android.material.internal.k_2.k?.getString("url", "") ?: ""
        }

        // The preference is re-read, so a change between the two reads could make the base path
        // and stream id disagree.
        loginType = AppPreferences.prefs?.getString("login_type", "xtream code api") ?: "xtream code api"
        when (loginType) {
            "xtream code m3u" -> {
                streamId = com.bumptech.glide.c_2.h0(streamData.streamId)
            }

            else -> {
                streamId = streamData.streamId
            }
        }

        // The final false argument is passed to fetchEpg unchanged.
        when (val response = viewModel.remoteSource.fetchEpg(basePath,streamId ?: "",false)) {
            is Success -> {
                // The cast assumes a successful response always carries a SingleEPGModel, and
                // throws otherwise.
                val list = (response.data as SingleEPGModel).epgListings
                viewModel.resultLiveData.postValue(list)
                viewModel.localDataSource.replaceStreams(false,list,viewModel.watchTracker)
            }
            is Failure -> {
                // On failure only a log is written, so observers keep the previous value.
                logError("Epg api Failed")
            }
            // A redirect that fetchEpg could not follow: logged like a failure.
            is app.net.Error -> logError("Epg api Failed")
        }
    }
}
