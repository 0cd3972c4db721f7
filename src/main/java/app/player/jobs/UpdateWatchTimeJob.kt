/*
 * Stores playback progress for a file and then sets the ads flag. The repository is touched only
 * for a non-null file in category "type_video". In every path that completes, showAds is written
 * to isAdsLoad, whatever the category or file.
 */
package app.player.jobs

import app.data.DeleteFileAction
import app.data.IsWatchedAction
import app.data.SaveWatchTimeAction
import app.data.UpdateProgressAction
import com.velbevel.ndplayer.models.FileModel
import com.velbevel.ndplayer.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

internal suspend fun updateWatchTime(
    fileModel: FileModel?,
    viewModel: PlayerViewModel,
    showAds: Boolean,
    categoryId: String,
    success: Boolean,
    watchTime: Long?,
) {
    if (fileModel != null) {
        if (categoryId == "type_video") {
            if (success) {
                // On success, a file already marked watched is removed; an unwatched one is left
                // as it is.
                val isWatched = withContext(
                    viewModel.repository.coroutineHolder.pCoroutineScope,
                    IsWatchedAction(viewModel.repository, fileModel.id),
                ) as Boolean
                if (isWatched) {
                    withContext(
                        viewModel.repository.coroutineHolder.pCoroutineScope,
                        DeleteFileAction(viewModel.repository, fileModel.id),
                    )
                }
            } else {
                // The cast throws if the action returns a non-Boolean value, and then the ads flag
                // is not set.
                val isWatched = withContext(
                    viewModel.repository.coroutineHolder.pCoroutineScope,
                    IsWatchedAction(viewModel.repository, fileModel.id),
                ) as Boolean
                if (isWatched) {
                    // A null watchTime becomes 0. For example, 90000L passes as 90000, while
                    // values past the Int range wrap because toInt keeps the low 32 bits.
                    withContext(
                        viewModel.repository.coroutineHolder.pCoroutineScope,
                        UpdateProgressAction(viewModel.repository, fileModel.id, (watchTime ?: 0L).toInt()),
                    )
                } else {
                    // This writes into the caller's own model before saving it, so the new time
                    // stays on that object.
                    fileModel.watchTime = watchTime ?: 0L
                    withContext(
                        viewModel.repository.coroutineHolder.pCoroutineScope,
                        SaveWatchTimeAction(viewModel.repository, fileModel),
                    )
                }
            }
            // This runs only after the awaited repository actions return, so the ads flag changes
            // once the saving is done.
            viewModel.isAdsLoad.value = showAds
        } else {
            viewModel.isAdsLoad.value = showAds
        }
    } else {
        viewModel.isAdsLoad.value = showAds
    }
}

/** The launchable job of [updateWatchTime]: the player saves the position of the current file. */
class UpdateWatchTimeJob(
    private val fileModel: FileModel?,
    private val viewModel: PlayerViewModel,
    private val showAds: Boolean,
    private val categoryId: String,
    private val success: Boolean,
    private val watchTime: Long?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        updateWatchTime(fileModel, viewModel, showAds, categoryId, success, watchTime)
}
