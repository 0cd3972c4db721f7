/*
 * Builds the list of the app's own saved files for a screen: it asks DownloadNotifier for the
 * folder of the type, keeps only plain files, orders them by modification time with the newest
 * first, and wraps each in a video FileModel whose id is its path and whose length is the
 * formatted byte count.
 */
package app.data

import app.download.DownloadNotifier
import app.repository.AppRepository
import app.util.FileSizeFormatter
import com.velbevel.ndplayer.models.FileModel
import kotlinx.coroutines.CoroutineScope

/**
 * The files the app saved itself: "Downloads" lists the download folder, any other type the
 * recordings folder (DownloadNotifier.listDownloadedFiles). Newest first; folders are skipped.
 */
class LoadStatusAction(
    private val repository: AppRepository,
    private val type: String,
) : suspend (CoroutineScope) -> List<FileModel> {

    override suspend fun invoke(scope: CoroutineScope): List<FileModel> {
        // A null listing ends here with an empty list instead of an error, so callers never get
        // null.
        val files = DownloadNotifier.listDownloadedFiles(type) ?: return emptyList()
        return files.filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map { file ->
                FileModel(
                    name = file.name,
                    size = file.length().toString(),
                    path = file.path,
                    file = file,
                    id = file.path,
                    type = "type_video",
                    folderName = file.parentFile?.name ?: "",
                    folderId = file.parent ?: "",
                    length = FileSizeFormatter.formatSize(file.length().toFloat()),
                )
            }
    }
}
