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
    // A null stream does nothing and shows no toast.
    if (streamData != null) {
        val repository = viewModel.repository as DatabaseRepository
        // The removal runs on the repository's context, and the toast shows only after it returns.
        withContext(
            repository.coroutineHolder.getCoroutineContext(),
            LoadStreamSuspend(streamData, repository, listName)
        )
        // "playlist" picks the playlist message; any other list name gets the favourites message.
        val msg = if (listName == "playlist") R.string.remove_from_playlist else R.string.remove_from_fav
        viewModel.toastMaker.showShortToastRes(msg)
    }
}
