package app.coroutines

import app.database2.ClearDatabaseTables
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import kotlinx.coroutines.withContext

suspend fun backUpStatus(viewModel: BackUpViewModel) {
    // Runs ClearDatabaseTables on the repository's coroutine context; its result must be a Boolean
    // or the cast throws.
    val deleted = withContext(
        viewModel.backupRepository.coroutineHolder.getCoroutineContext(),
        ClearDatabaseTables(viewModel.backupRepository)
    ) as Boolean
    viewModel.errorLiveData.value = deleted
}
