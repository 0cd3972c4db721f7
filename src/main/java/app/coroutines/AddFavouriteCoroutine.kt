/*
 * Saves one stream under the "favourite" key through the view model's stream repository, then
 * shows the add-to-favourites toast; a null stream does nothing.
 */
package app.coroutines

import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

internal suspend fun addFavouriteCoroutine(
    streamModel: StreamDataModel?,
    viewModel: MovieSeriesViewModel,
) {
    if (streamModel == null) return
    val list: MutableList<StreamDataModel?> = java.util.ArrayList<StreamDataModel?>()
    list += streamModel
    val streamRepository = viewModel.streamRepository
    // saveStreams takes a list, so the single stream is wrapped in a one-element list first.
    streamRepository.saveStreams(list, "favourite", false)
    viewModel.toast.showShortToastRes(R.string.add_to_fav)
}
