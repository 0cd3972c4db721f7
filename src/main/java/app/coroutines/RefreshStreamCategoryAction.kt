package app.coroutines

import app.database2.DatabaseRepository
import app.database2.UpdateParentalPassword
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

/**
 * Runs the parental password update on the repository's dispatcher. A null password is passed
 * through unchanged.
 */
suspend fun StreamCatViewModel.refreshStreamCategoryAction(password: String?) {
    val defaultRepository = repository as DatabaseRepository
    withContext(defaultRepository.coroutineHolder.dispatcher) {
        app.database2.UpdateParentalPassword(password)
    }
}
