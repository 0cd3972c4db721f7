/*
 * Acts as the callback of a download and moves the result into a coroutine in the view model's
 * scope. That launch is cancelled along with the scope, so a result arriving after the view model
 * is cleared does nothing.
 */
package jobs

import androidx.lifecycle.viewModelScope
import app.coroutines.ImportSaveJob
import app.coroutines.UrlCallback
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the playlist that ImportM3uActivity downloads (StreamRepository.fetchUrl) and hands
 * its text to ImportSaveJob on the main thread, which parses and stores it and reports through
 * importSucceeded. An empty text (the download failed) shows the unable-to-load message and reports
 * the failure at once. [kind] 0 is the playlist import, the only one there is.
 */
class FetchImportAction(private val viewModel: ImportViewModel, private val kind: Int) : UrlCallback {
    override fun onResult(result: String) {
        // The toast and the importSucceeded assignment both run on the main dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (result.isEmpty()) {
                viewModel.toast.showLongToastRes(R.string.unable_load_file)
                viewModel.importSucceeded.value = false
            } else {
                // ImportSaveJob.run is called from inside this main-dispatcher coroutine, after
                // the emptiness check.
                ImportSaveJob(viewModel, result).run()
            }
        }
    }
}
