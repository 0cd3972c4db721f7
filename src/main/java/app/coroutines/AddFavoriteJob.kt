/*
 * Adds one stream to favourites on the repository's dispatcher, then shows a success toast.
 * AddFavoriteJob wraps the same call so it can be launched as a coroutine block.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DatabaseRepository as DataRepository
import app.database2.FavouriteAdder
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun addFavoriteJob(model: StreamDataModel?, viewModel: StreamCatViewModel) {
    // A null model ends the job at once, so nothing is written and no toast appears.
    val model = model ?: return
    val repository = viewModel.repository as DataRepository
    // withContext suspends until the FavouriteAdder block returns, so the toast shows only after
    // the write.
    withContext(repository.coroutineHolder.dispatcher, FavouriteAdder(model, repository, null))
    viewModel.toastMaker.showSuccess(R.string.add_to_fav)
}

/** The launchable job of [addFavoriteJob]. */
class AddFavoriteJob(
    private val model: StreamDataModel?,
    private val viewModel: StreamCatViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addFavoriteJob(model, viewModel)
}
