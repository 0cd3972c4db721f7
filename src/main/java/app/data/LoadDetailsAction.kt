/*
 * Groups the files that MediaStoreFiles.query returns for the type, with no folder filter, by
 * folderId in a LinkedHashMap, so folders keep the order in which their first file appeared.
 */
package app.data

import app.repository.AppRepository
import com.velbevel.ndplayer.models.FolderModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The folders holding media of [type] ("type_video" or "type_audio"), each with its file count,
 * in the order of their newest file.
 */
class LoadDetailsAction(
    private val repository: AppRepository,
    private val type: String,
) : suspend (CoroutineScope) -> List<FolderModel> {

    override suspend fun invoke(scope: CoroutineScope): List<FolderModel> {
        val folders = LinkedHashMap<String, FolderModel>()
        for (file in MediaStoreFiles.query(repository.contentResolver, type, null)) {
            val folder = folders.getOrPut(file.folderId) {
                val directory = File(file.path).parentFile
                // The folder's first file supplies its model: folderPath is the parent directory's
                // last name segment and completePath the whole directory, both "" when the path
                // has no parent.
                FolderModel(
                    folderName = file.folderName,
                    folderPath = directory?.name ?: "",
                    folderId = file.folderId,
                    totalItem = 0,
                    completePath = directory?.path ?: "",
                    type = type,
                )
            }
            // Counts every file, the first one included: files 1 and 2 in folder a with file 3 in
            // folder b give counts 2 and 1.
            folder.totalItem += 1
        }
        return ArrayList(folders.values)
    }
}
