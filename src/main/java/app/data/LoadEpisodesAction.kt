/*
 * Queries MediaStoreFiles with the folder filter set; without an application instance it returns
 * an empty list instead of failing.
 */
package app.data

import com.velbevel.devplayer.activities.AppActivity
import com.velbevel.ndplayer.models.FileModel
import kotlinx.coroutines.CoroutineScope

/**
 * The media files of [type] in the folder [folderId], newest first, read through the
 * application's content resolver.
 */
class LoadEpisodesAction(
    private val type: String,
    private val folderId: String,
) : suspend (CoroutineScope) -> List<FileModel> {

    override suspend fun invoke(scope: CoroutineScope): List<FileModel> {
        val app = AppActivity.instance ?: return emptyList()
        return MediaStoreFiles.query(app.contentResolver, type, folderId)
    }
}
