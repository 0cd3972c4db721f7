package app.player.bridge

import app.database.ToastMaker as CustomToast
import com.velbevel.cineplay.R
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Add [url] under an [label] to the external-players list, toasting the
 * appropriate result and flipping the success status on completion.
 */
internal class AddExternalPlayer(
    private val viewModel: ExternalPlayerViewModel,
    private val url: String,
    private val label: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: ExternalPlayerViewModel, url: String, label: String?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, url, label)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

        /**
         * The lookup runs on the repository dispatcher, and the toasts and LiveData post run in
         * the caller's context. An existing URL is never inserted a second time.
         */
        suspend operator fun invoke() {
            val isExisting = withContext(viewModel.repository.coroutineHolder.dispatcher) { viewModel.repository.countStreamsSuspend(url)}
            if (isExisting) {
                viewModel.toastMaker.showLongToastRes(R.string.already_added)
            } else {
                withContext(viewModel.repository.coroutineHolder.dispatcher) {
                    viewModel.repository.addExternalPlayerSuspend(label, url) }
                val context = viewModel.toastMaker.context
                // A null label gives a leading space before the message. The toast is built from
                // the toast maker's context, not the view model's.
                CustomToast.make(2000, 1, context, "${label ?: ""} ${context.getString(R.string.added_external_player)}").show()
                // Success is flagged only on the insert path, so observers never see it for a
                // duplicate.
                viewModel.statusLiveData.postValue(true)
            }
        }
    }
