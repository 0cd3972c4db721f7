package app.coroutines

import app.database2.LoginRepository
import app.database2.MultiUserListCoroutine
import com.velbevel.devplayer.viewmodels.MultiUserViewModel
import kotlinx.coroutines.withContext

suspend fun MultiUserViewModel.loadUsersAction() {
    val defaultRepository = userRepository as LoginRepository
    // The list is built on the auth store's dispatcher and assigned to LiveData only after
    // withContext returns.
    usersLiveData.value = withContext(defaultRepository.authStore.dispatcher) {
        app.database2.MultiUserListCoroutine()
    }
}
