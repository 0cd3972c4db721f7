package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DataRepository
import app.database2.FavouriteAdder
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

/**
 * A null model returns before any repository work, so no favourite is added and no toast is shown.
 */
suspend fun addFavoriteJob(model: StreamDataModel?, viewModel: StreamCatViewModel) {
    val model = model ?: return
    val repository = viewModel.repository as DataRepository
    // The toast only follows once the insert has finished on the repository dispatcher.
    withContext(repository.coroutineHolder.dispatcher, FavouriteAdder(model, repository))
    viewModel.toastMaker.show(R.string.add_to_fav)
}
