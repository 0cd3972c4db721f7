package app.ui

import androidx.lifecycle.ViewModelLazy
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.MultiUserActivity
import com.velbevel.devplayer.activities.PlayerSelectionActivity
import com.velbevel.devplayer.models.ExternalPlayerModelClass
import com.velbevel.devplayer.viewmodels.MultiUserViewModel

// Members of the screens under the names that the app/ui listeners (DialogCallback,
// PlayerSelectionListener) call them by; each is the screen's own member.

/** ClearActivity's view model holder (its `viewModel`). */
val ClearActivity.viewModelDelegate: ViewModelLazy<*>
    get() = viewModel

/** MultiUserActivity's view model. */
fun MultiUserActivity.userViewModel(): MultiUserViewModel = getViewModel()

/** Reloads MultiUserActivity's list of users (its `loadUsers`). */
fun MultiUserActivity.refreshUsers() = loadUsers()

/** PlayerSelectionActivity's list of external players, the one its spinners are filled from. */
val PlayerSelectionActivity.externalPlayerList: ArrayList<ExternalPlayerModelClass>
    get() = playerList
