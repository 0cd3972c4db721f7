/*
 * Chooses between removing and adding a favourite based on the state given at construction, then
 * reads the stored state back. The read-back starts only after the add or remove call returns, so
 * it sees the result of that change.
 */
package jobs

import app.coroutines.addFavouriteCoroutine
import app.coroutines.toggleFavoriteAction
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The favourite button of the movie and series detail screens: a stream that is a favourite
 * ([isFavourite] as the screen knows it) is removed from the favourites, any other is added.
 */
class ToggleFavouriteJob(
    private val isFavourite: Boolean,
    private val viewModel: MovieSeriesViewModel,
    private val streamData: StreamDataModel?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isFavourite is the screen's value at the time the job was built; the stored state is not
        // checked before acting.
        if (isFavourite) {
            // Removal goes through the view model with the text "favourite" as passed, while
            // adding goes through addFavouriteCoroutine.
            viewModel.toggleFavoriteAction(streamData, "favourite")
        } else {
            addFavouriteCoroutine(streamData, viewModel)
        }
        // The heart follows the button: the new state is read back from the database and posted
        // where both detail screens observe it (seriesInfo, the movie screen's favouriteData).
        EpisodeCallback(streamData, viewModel, null).invoke(scope)
    }
}
