/*
 * Builds a JSON backup from the database tables the caller's flags select, then writes it either
 * to the content URI the user picked or, when mUri is null, to the path that k_2 returns. The key
 * set is put together first and turned into text once, so both branches write the same JSON in
 * different forms: raw UTF-8 bytes to the URI, and Java object serialization to the file. In both
 * branches the outcome is posted to progressLiveData as true or false, and a successful write also
 * shows a completion toast.
 */
package app.coroutines

import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import app.database2.CategoryJsonCoroutine
import app.database2.ExportCategoriesJson
import app.database2.ExternalPlayerJsonCoroutine
import app.database2.FavouriteListCoroutine
import app.database2.LoadPlaylistCategories
import app.database2.LoadRecentWatchMovies
import app.database2.LoadRecentWatchSeriesJson
import app.database2.MultiUserJsonCoroutine
import app.database2.PlayerSettingsJsonBuilder
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import com.google.android.material.internal.k_2
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import utils.TimeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun BackupWriter(
    backUp: BackUpViewModel,
    isMultiUserChecked: Boolean,
    isPlaylistChecked: Boolean,
    isRecentWatchChecked: Boolean,
    isExternalPlayerChecked: Boolean,
    isParentalControlChecked: Boolean,
    isSettingsChecked: Boolean,
    mUri: Uri?): Unit = coroutineScope {

    val backupJson = JSONObject()

    // multi_users is written whatever the flags say, while the favourites table depends on the
    // multi-user flag. With every flag false the object holds one key.
    backupJson.put("multi_users", app.database2.MultiUserJsonCoroutine())
    if (isMultiUserChecked){
        backupJson.put("table_favorite", app.database2.FavouriteListCoroutine())
    }
    if (isPlaylistChecked){
        backupJson.put("table_playlist_categories", app.database2.ExportCategoriesJson())
        backupJson.put("table_playlist_stream", app.database2.LoadPlaylistCategories())
    }
    if (isRecentWatchChecked){
        backupJson.put("table_recent_watches", app.database2.LoadRecentWatchMovies())
        backupJson.put("table_series_recent_watch", app.database2.LoadRecentWatchSeriesJson())
    }
    if (isExternalPlayerChecked){
        backupJson.put("table_external_player", app.database2.ExternalPlayerJsonCoroutine())
    }
    if (isParentalControlChecked){
        backupJson.put("table_parental_control", app.database2.CategoryJsonCoroutine())
    }
    if (isSettingsChecked){
        backupJson.put("settings", app.database2.PlayerSettingsJsonBuilder())
    }

    var isResult = false
    if (mUri != null) {
        val backup = backupJson.toString()
        try {
            // Mode "w" opens the target for writing. A null descriptor skips the write and leaves
            // isResult false.
            val pfd: ParcelFileDescriptor? = backUp.contentResolver.openFileDescriptor(mUri, "w")
            if (pfd != null) {
                val fileOutputStream = FileOutputStream(pfd.fileDescriptor)
                fileOutputStream.write(backup.toByteArray())
                fileOutputStream.close()
                pfd.close()
                backUp.toast.showBackupCompleted(mUri.path)
                isResult = true
            }
        }catch (e: Exception) {
            backUp.toast.showLongToastRes(R.string.backup_error)
            e.printStackTrace()
        }
        // postValue lets this run off the main thread. Observers see false after a null descriptor
        // or any exception.
        backUp.progressLiveData.postValue(isResult)
    } else {
        val backup = backupJson.toString()
        try {
            val directoryPath: String = k_2.G()
            val backupDirectory = File(directoryPath)
            // A missing directory skips the write without a toast, so only progressLiveData
            // reports the false result.
            if (backupDirectory.exists()) {
                val myPath: String
                myPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    var date: String = TimeUtils.timestamp()
                    // The name is "backup", then the timestamp, then ".dev", and the result of
                    // k_2.F on it becomes myPath.
                    date = "backup" + date + ".dev"
                    k_2.F(date)
                } else {
                    val legacyPath: String = k_2.F(null)
                    val file2: File = File(legacyPath)
                    file2.deleteOnExit()
                    file2.createNewFile()
                    legacyPath
                }

                val fileOutputStream: FileOutputStream = FileOutputStream(myPath)
                val objectOutputStream: ObjectOutputStream = ObjectOutputStream(fileOutputStream)
                // writeObject stores the JSON as a serialized String behind a stream header, so
                // reading it back takes ObjectInputStream rather than a plain text read.
                objectOutputStream.writeObject(backup)
                backUp.toast.showBackupCompleted(myPath)
                isResult = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        backUp.progressLiveData.postValue(isResult)
    }

    // length() counts top-level keys, not bytes: with only multi_users and settings present it
    // logs backup->2.
    Log.i("backup file result", "backup->" + backupJson.length())
}
