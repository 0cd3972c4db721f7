package app.coroutines

import app.database2.LoginRepository
import app.database2.UpdateMultiUserProfile
import com.velbevel.devplayer.models.MultiUserDBModel
import com.velbevel.devplayer.viewmodels.EditProfileViewModel
import kotlinx.coroutines.withContext

/**
 * The cast assumes the profile repository is a LoginRepository. Any other type throws
 * ClassCastException here.
 */
suspend fun EditProfileViewModel.updateProfileAction(user: MultiUserDBModel) {
    val defaultRepository = profileRepository as LoginRepository
    withContext(defaultRepository.authStore.dispatcher) {
        app.database2.UpdateMultiUserProfile(user)
    }
}
