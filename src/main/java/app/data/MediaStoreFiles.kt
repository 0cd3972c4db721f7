/*
 * Reads media rows from the platform MediaStore provider into FileModel objects. contentUri picks
 * the video or audio table by type. query asks that table for the id, name, size, duration, path
 * and bucket columns, optionally limited to one bucket, sorted by date added descending. Each row
 * becomes a FileModel keyed by its MediaStore id, carrying both the raw and the formatted size.
 */
package app.data

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import app.util.FileSizeFormatter
import com.velbevel.ndplayer.models.FileModel
import java.io.File

/**
 * The device's media files as MediaStore lists them, for the local media actions: "type_video"
 * reads the video table, any other type the audio table. Each file's folder is its MediaStore
 * bucket (the directory holding it).
 */
internal object MediaStoreFiles {

    fun contentUri(type: String): Uri =
        if (type == "type_video") MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    /**
     * Every file of the type, newest first; with a folderId, only the files of that folder. A
     * resolver without a media provider gives an empty list.
     */
    fun query(resolver: ContentResolver, type: String, folderId: String?): List<FileModel> {
        // The cursor below reads these columns by position: 0 id, 1 name, 2 size, 3 duration, 4
        // path, 5 bucket id, 6 bucket name. Reordering this array means changing every getString
        // and getLong index to match.
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )
        // A null or empty folderId means no filter; otherwise the id goes in as a bound argument
        // for the single placeholder.
        val selection = if (folderId.isNullOrEmpty()) null else "${MediaStore.MediaColumns.BUCKET_ID}=?"
        val args = if (folderId.isNullOrEmpty()) null else arrayOf(folderId)
        val files = ArrayList<FileModel>()
        // A provider call that throws is logged and handled like a null cursor, so the caller gets
        // the empty list.
        val cursor = try {
            resolver.query(contentUri(type), projection, selection, args, "${MediaStore.MediaColumns.DATE_ADDED} DESC")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return files
        cursor.use {
            while (it.moveToNext()) {
                // Rows without a path are skipped, because the name fallback, the File and the
                // folder-name fallback are all derived from it.
                val path = it.getString(4) ?: continue
                val bytes = it.getLong(2)
                files.add(
                    FileModel(
                        name = it.getString(1) ?: File(path).name,
                        size = bytes.toString(),
                        duration = it.getLong(3).toString(),
                        path = path,
                        file = File(path),
                        id = it.getLong(0).toString(),
                        type = type,
                        folderName = it.getString(6) ?: File(path).parentFile?.name ?: "",
                        folderId = it.getString(5) ?: "",
                        length = FileSizeFormatter.formatSize(bytes.toFloat()),
                    ),
                )
            }
        }
        return files
    }
}
