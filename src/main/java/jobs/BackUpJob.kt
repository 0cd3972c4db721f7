/*
 * Captures the backup options and the target uri at construction and passes them on when the
 * coroutine job is invoked. Each checked flag selects one part of the data; the scope argument is
 * not used.
 */
package jobs

import android.net.Uri
import app.coroutines.BackupWriter
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launchable job of [BackupWriter]: writes the chosen parts of the app's data to [uri]. */
class BackUpJob(
    private val viewModel: BackUpViewModel,
    private val isMultiUserChecked: Boolean,
    private val isPlaylistChecked: Boolean,
    private val isRecentWatchChecked: Boolean,
    private val isExternalPlayerChecked: Boolean,
    private val isParentalControlChecked: Boolean,
    private val isSettingsChecked: Boolean,
    private val uri: Uri?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The arguments go to BackupWriter in the same order as in the constructor, so adding a part
     * means changing both lists together.
     */
    override suspend fun invoke(scope: CoroutineScope) = BackupWriter(
        viewModel, isMultiUserChecked, isPlaylistChecked, isRecentWatchChecked,
        isExternalPlayerChecked, isParentalControlChecked, isSettingsChecked, uri
    )
}
