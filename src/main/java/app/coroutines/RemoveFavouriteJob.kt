/*
 * Runs LoadStreamSuspend for one stream and list name on the database repository's coroutine
 * context, then shows a short toast chosen by the list name. RemoveFavouriteJob wraps this for
 * launching and ignores its scope argument.
 */
package app.coroutines

import app.database2.DatabaseRepository
import app.database2.LoadStreamSuspend
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun removeFavourite(
    streamData: StreamDataModel?,
    viewModel: StreamCatViewModel,
    listName: String
) {
    // A null stream does nothing: no repository work and no toast.
    if (streamData != null) {
        val repository = viewModel.repository as DatabaseRepository
        withContext(
            repository.coroutineHolder.getCoroutineContext(),
            LoadStreamSuspend(streamData, repository, listName, null)
        )
        // Only the exact name "playlist" selects the playlist message; every other list name gets
        // the favourites message.
        val msg = if (listName == "playlist") R.string.remove_from_playlist else R.string.remove_from_fav
        viewModel.toastMaker.showShortToastRes(msg)
    }
}

/** The launchable job of [removeFavourite]. */
class RemoveFavouriteJob(
    private val streamData: StreamDataModel?,
    private val viewModel: StreamCatViewModel,
    private val listName: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeFavourite(streamData, viewModel, listName)
}
