package app.coroutines

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel

/**
 * Saves the given streams into the local database.
 */
suspend fun ImportStreamsCoroutine(
    importViewModel: ImportViewModel,
    streams: ArrayList<StreamDataModel>,
    type: String,
    isAlreadyCategorisation: Boolean
) {
    // The type string and categorisation flag go to the repository unchanged, with no checks made
    // here.
    importViewModel.repository.saveStreams(streams, type, isAlreadyCategorisation)
}

/** The launchable job of the [ImportStreamsCoroutine] function for one stream type. */
class ImportStreamsCoroutine(
    private val importViewModel: ImportViewModel,
    private val streams: ArrayList<StreamDataModel>,
    private val type: String,
    private val isAlreadyCategorisation: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ImportStreamsCoroutine(importViewModel, streams, type, isAlreadyCategorisation)
}
