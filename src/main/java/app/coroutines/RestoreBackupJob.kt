/*
 * Restores a JSON backup into the backup repository, reading it from a content Uri or, when the
 * Uri is null, from a file path. restoreBackup reads the whole text and parses it as one JSON
 * object. It imports multi_users first and stops unless that import succeeds. It then imports each
 * section whose flag is set and whose key is present. Some imports run as blocks through
 * withContext on the repository's context, while favourites, playlist streams and recent movie
 * watches go through repository.importTable. progressLiveData ends true on success and false at
 * each early stop.
 */
package app.coroutines

import android.net.Uri
import app.database2.ImportExternalPlayers
import app.database2.ImportMultiUsers
import app.database2.PlaylistCategoryImporter
import app.database2.RecentSeriesImporter
import app.database2.SettingsRestoreJob
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun restoreBackup(
    uri: Uri?,
    viewModel: BackUpViewModel,
    isFavourite: Boolean,
    isPlaylist: Boolean,
    isRecent: Boolean,
    isExternal: Boolean,
    isParentalControl: Boolean,
    isSettings: Boolean,
    path: String
) {
    val repository = viewModel.backupRepository
    val context: CoroutineContext = repository.coroutineHolder.getCoroutineContext()

    // Lines are appended with no separator, and everything before the first "{" is dropped; with
    // no "{", indexOf gives -1, substring throws, and the catch below returns an empty string.
    val fileContent = if (uri != null) {
        try {
            // A null stream from the resolver makes !! throw, and the Exception catch turns that
            // into the unable-to-restore toast.
            val stream = viewModel.contentResolver.openInputStream(uri)!!
            val reader = InputStreamReader(stream, "UTF-8")
            val reader2 = BufferedReader(reader)
            val sb = StringBuilder()
            reader2.useLines { lines ->
                lines.forEach { sb.append(it) }
            }
            sb.substring(sb.indexOf("{")) ?: ""
        }
        catch (t: OutOfMemoryError) {
            t.printStackTrace()
            t.message
            viewModel.toast.showLongToast("Low Memory")
            ""
        }
        catch (t: Exception) {
            t.printStackTrace()
            viewModel.toast.showLongToastRes(R.string.unable_to_restore)
            ""
        }
    } else {
        try {
            val stream = FileInputStream(path)
            val reader = InputStreamReader(stream, "UTF-8")
            val reader2 = BufferedReader(reader)
            val sb = StringBuilder()
            reader2.useLines { lines ->
                lines.forEach { sb.append(it) }
            }
            sb.substring(sb.indexOf("{"))
        }
        catch (t: Exception) {
            t.printStackTrace()
            viewModel.toast.showLongToastRes(R.string.unable_to_restore)
            ""
        }
    }

    // Every read failure above yields an empty string, so the restore ends here with progress
    // false.
    if (fileContent.isEmpty()) {
        viewModel.progressLiveData.value = false
        return
    }

    try {
        val json = JSONObject(fileContent)
        // A backup without multi_users is treated as invalid, and nothing is imported.
        if (!json.has("multi_users")) {
            viewModel.progressLiveData.value = false
            return
        }

        val multiUsers = json.getJSONArray("multi_users")
        val imported = withContext(
            context,
            ImportMultiUsers(repository, multiUsers, null)
        ) as Boolean
        // The later sections run only after multi_users has imported; a false result stops here
        // with progress false.
        if (!imported) {
            viewModel.progressLiveData.value = false
            return
        }

        // This section has no inner try, so an exception here reaches the outer catch, sets
        // progress false and skips every later section.
        if (isFavourite && json.has("table_favorite")) {
            val favorites = json.getJSONArray("table_favorite")
            repository.importTable(favorites, "favourite")
        }

        // Each later section has its own try, so a failure is only logged, and the remaining
        // sections still run.
        if (isPlaylist) {
            try {
                if (json.has("table_playlist_stream")) {
                    val playlists = json.getJSONArray("table_playlist_stream")
                    repository.importTable(playlists, "playlist")
                }
                if (json.has("table_playlist_categories")) {
                    val categories = json.getJSONArray("table_playlist_categories")
                    withContext(
                        context,
                        PlaylistCategoryImporter(repository, categories, "table_playlist_categories", null)
                    )
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        if (isRecent) {
            try {
                if (json.has("table_recent_watches")) {
                    val recentWatches = json.getJSONArray("table_recent_watches")
                    repository.importTable(recentWatches, "recent_watch_movie")
                }
                if (json.has("table_series_recent_watch")) {
                    val recentSeries = json.getJSONArray("table_series_recent_watch")
                    withContext(
                        context,
                        RecentSeriesImporter(repository, recentSeries, null)
                    )
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        if (isExternal && json.has("table_external_player")) {
            try {
                val externalPlayer = json.getJSONArray("table_external_player")
                withContext(
                    context,
                    ImportExternalPlayers(repository, externalPlayer, null)
                )
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // PlaylistCategoryImporter is reused here, with a different table name, for parental
        // control.
        if (isParentalControl && json.has("table_parental_control")) {
            try {
                val parentalControl = json.getJSONArray("table_parental_control")
                withContext(
                    context,
                    PlaylistCategoryImporter(repository, parentalControl, "table_parental_control", null)
                )
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        if (isSettings && json.has("settings")) {
            try {
                val settings = json.getJSONObject("settings")
                withContext(
                    context,
                    SettingsRestoreJob(repository, settings, null)
                )
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // This is reached once multi_users has imported, even if a flagged section was absent from
        // the file or failed inside its own try.
        viewModel.progressLiveData.value = true

    } catch (t: Exception) {
        t.printStackTrace()
        // Catches JSON parse errors and any failure of the multi_users or favourites import.
        viewModel.progressLiveData.value = false
    }
}

/** The launchable job of [restoreBackup]: the backup file and the parts chosen to restore. */
class RestoreBackupJob(
    private val uri: Uri?,
    private val viewModel: BackUpViewModel,
    private val isFavourite: Boolean,
    private val isPlaylist: Boolean,
    private val isRecent: Boolean,
    private val isExternal: Boolean,
    private val isParentalControl: Boolean,
    private val isSettings: Boolean,
    private val path: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the stored fields are passed in the order restoreBackup
     * declares them.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        restoreBackup(uri, viewModel, isFavourite, isPlaylist, isRecent, isExternal, isParentalControl, isSettings, path)
}
