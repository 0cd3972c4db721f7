package app.player.bridge

import app.player.BasePlayerActivity2
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Look up the live stream for [streamId] and switch to its category.
 * Posts an error message when the channel can't be found or its
 * category is locked.
 */
internal class PlayChannelByCategory(
    private val viewModel: PlayerViewModel,
    private val streamId:String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: PlayerViewModel, streamId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, streamId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val streamData = withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
            viewModel.localDataSource.loadLiveStreamByNumber( streamId)
        }

        // A missing stream and a blank category share the same message, so the user cannot tell
        // them apart.
        if (streamData == null) {
            viewModel.subtitleLiveData.postValue(R.string.no_channel_found)
            return
        }

        val categoryId = streamData.categoryId
        if (categoryId.isNullOrEmpty()) {
            viewModel.subtitleLiveData.postValue(R.string.no_channel_found)
            return
        }

        // The lock check runs only after a category id is known to be present.
        val isCategoryLocked = withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
            viewModel.localDataSource.isCategoryLocked(streamData.streamType, streamData.categoryId)
        }

        if (isCategoryLocked) {
            viewModel.subtitleLiveData.postValue(R.string.channel_locked)
            return
        }

        // Shared static state is written only after every check passes, so a failed lookup leaves
        // the current stream unchanged.
        BasePlayerActivity2.streamData = streamData
        val categoryModel = CategoryModel().apply {
            this.categoryId = streamData.categoryId
        }
        BasePlayerActivity2.categoryData = categoryModel
        // Both the stream type and the third argument are fixed to live, whatever the loaded
        // stream's type.
        viewModel.saveRecentWatch("live", streamData.categoryId , "live")
    }
}
