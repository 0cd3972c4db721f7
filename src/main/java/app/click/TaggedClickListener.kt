/*
 * Handles clicks for many screens through one listener: the constructor's kind picks a branch of
 * the when block, and target is cast to the type that branch expects, so a kind paired with the
 * wrong target throws ClassCastException when clicked. Branches reset player track selection, move
 * from list items to detail, catch-up or playback screens, go back, toggle password visibility,
 * cycle the series view type, validate a parental password change and copy checkbox state. Nothing
 * is kept between clicks except the two constructor values; each branch reads or writes state
 * owned by its target or by AppPreferences.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import com.velbevel.cineplay.R
import com.velbevel.devplayer.activities.AccountInfoActivity
import com.velbevel.devplayer.activities.AppActivity
import com.velbevel.devplayer.activities.AppLanguageActivity
import com.velbevel.devplayer.activities.CatchUpActivity
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.EditProfileActivity
import com.velbevel.devplayer.activities.MovieDetailActivity
import com.velbevel.devplayer.activities.ParentalControlActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.activities.SettingActivity
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity
import com.velbevel.devplayer.activities.SpeedTestActivity
import com.velbevel.devplayer.activities.ThemeActivity
import com.velbevel.devplayer.activities.WebViewActivity
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.ui.binding.ActivitySeriesDetailBinding
import app.ui.binding.EditProfileBinding
import app.ui.binding.FragmentUpdateParentalPasswordBinding
import app.ui.binding.MultiUserFormBinding
import androidx.media3.common.BasePlayer
import callbacks.ViewCallback
import state.SpeedCheckState
import app.coroutines.RefreshDnsCoroutine
import app.coroutines.RefreshStreamCategoryAction
import app.database2.DatabaseRepository
import app.streams.LogFragment
import app.streams.SettingsMenuFragment
import app.streams.UpdateParentalPasswordFragment
import adapters.BaseStreamViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.ExoPlayer
import app.prefs.AppPreferences
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import toast.ToastHelper
import app.util.FileSizeFormatter
import app.cast.AppConstants

/**
 * Shared [View.OnClickListener]: [kind] selects which click handler runs and
 * [target] is the object that handler works on.
 */
class TaggedClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kinds 0 to 22 are matched one by one; any other value, negative ones included, falls to the
     * else branch, which casts target to EndIconField. Every branch ends in return, so exactly one
     * handler runs per click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                val holder = target as TrackMenuHost
                val player = holder.selector.player
                // If the player is null or command 29 is not available, nothing changes and the
                // dialog stays open.
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    val trackSelectionParameters =
                        (holder.selector.player as ExoPlayer).getTrackSelectionParameters()
                    val currentPlayer = holder.selector.player
                    // New parameters are built from the current ones rather than from scratch, so
                    // settings for other track types survive; only overrides of type 1 are dropped
                    // and that type is re-enabled.
                    val builder = trackSelectionParameters.buildUpon()
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    (currentPlayer as ExoPlayer).setTrackSelectionParameters(builder.build())
                    // Row 1 of the option list is relabelled with the auto string so the menu
                    // matches the parameters just applied.
                    holder.selector.optionAdapter.updateOption(
                        1,
                        holder.selector.resources.getString(R.string.exo_track_selection_auto)
                    )
                    // The dialog closes only on this path; a missing player or unavailable command
                    // leaves it open.
                    holder.selector.dialog.dismiss()
                }
                return
            }

            1 -> run {
                val holder = target as TrackOptionHolder
                val DEFAULT_ID = TrackOptionHolder.DEFAULT_ID
                val adapterPosition = holder.bindingAdapterPosition
                val selector = holder.selector
                val view = selector.anchorView
                // Position 0 opens firstPopup and position 1 opens secondPopup, both anchored on
                // anchorView, and the dialog stays open behind them; any other position, including
                // RecyclerView.NO_POSITION (-1) for an unbound holder, just closes the dialog.
                if (adapterPosition == 0) {
                    selector.showPopup(selector.firstPopup, view)
                    return
                } else if (adapterPosition == 1) {
                    selector.showPopup(selector.secondPopup, view)
                    return
                }
                selector.dialog.dismiss()
                return
            }

            2 -> run {
                val holder = target as TrackMenuHost
                val player = holder.selector.player
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    val trackSelectionParameters =
                        (holder.selector.player as ExoPlayer).getTrackSelectionParameters()
                    val currentPlayer = holder.selector.player
                    val builder = trackSelectionParameters.buildUpon()
                    // Same guard and rebuild as kind 0, but overrides of type 3 are cleared and
                    // ignored text selection flags are set to -3; unlike kind 0, no option label
                    // is updated before the dialog closes.
                    builder.clearOverridesOfType(3)
                    builder.setIgnoredTextSelectionFlags(-3)
                    (currentPlayer as ExoPlayer).setTrackSelectionParameters(builder.build())
                    holder.selector.dialog.dismiss()
                }
                return
            }

            3 -> run {
                val activity = target as AppLanguageActivity
                val DEFAULT_ID = AppLanguageActivity.DEFAULT_ID
                // Kinds 3, 6, 8 and 18 call onBackPressed directly, while kinds 4, 9, 10, 11 and
                // 12 go through onBackPressedDispatcher, which runs any registered callbacks
                // before falling back to the activity's default back handling.
                activity.onBackPressed()
                return
            }

            4 -> run {
                val activity = target as ClearActivity
                val DEFAULT_ID = ClearActivity.DEFAULT_ID
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            5 -> run {
                val activity = target as EditProfileActivity
                val DEFAULT_ID = EditProfileActivity.DEFAULT_ID
                // The flag is flipped first and both the input and the icon follow the new value:
                // visible gives HideReturnsTransformationMethod (plain text) with ic_eye, hidden
                // gives PasswordTransformationMethod with ic_eye_hide. passwordToggle is reached
                // with a safe call, passwordInput is not.
                activity.isPasswordVisible = !activity.isPasswordVisible
                if (activity.isPasswordVisible) {
                    ((activity.getBinding() as EditProfileBinding).passwordInput).setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance()
                    )
                    (activity.getBinding() as EditProfileBinding).passwordToggle?.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.ic_eye)
                    )
                    return
                }
                (activity.getBinding() as EditProfileBinding).passwordToggle?.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_eye_hide)
                )
                (activity.getBinding() as EditProfileBinding).passwordInput.setTransformationMethod(
                    PasswordTransformationMethod.getInstance()
                )
                return
            }

            6 -> run {
                val activity = target as ParentalControlActivity
                val DEFAULT_ID = ParentalControlActivity.DEFAULT_ID
                activity.onBackPressed()
                return
            }

            7 -> run {
                val activity = target as SeriesDetailActivity
                val DEFAULT_ID = SeriesDetailActivity.DEFAULT_ID
                // Move to the next series item view type and show the matching icon.
                val viewType = AppPreferences.preferences?.getInt("seriesItemViewType", 1) ?: 1
                val nextViewType = if (viewType != 1) {
                    if (viewType != 2 || !com.bumptech.glide.c_2.y0(activity)) 1 else 3
                } else {
                    2
                }
                // With no editor nothing is written, so the re-read below still returns the old
                // value and the icon and list stay on it.
                val editor = AppPreferences.editor
                if (editor != null) {
                    editor.putInt("seriesItemViewType", nextViewType)
                    editor.apply()
                }
                // The stored value is re-read instead of reusing nextViewType, so the icon always
                // matches what is actually in preferences.
                val savedViewType = AppPreferences.preferences?.getInt("seriesItemViewType", 1) ?: 1
                // Stored 1 shows ic_grid_epg, 3 shows ic_list_view, and 2 or any other value shows
                // ic_grid_view.
                val iconRes = if (savedViewType != 1) {
                    if (savedViewType != 2 && savedViewType == 3) R.drawable.ic_list_view else R.drawable.ic_grid_view
                } else {
                    R.drawable.ic_grid_epg
                }
                val drawable = ContextCompat.getDrawable(activity, iconRes)
                ((activity.getBinding() as ActivitySeriesDetailBinding).viewTypeIcon)?.setImageDrawable(drawable)
                // Runs after apply(), which updates the in-memory preferences at once, so any read
                // of seriesItemViewType during the refresh sees the new value.
                activity.refreshEpisodeList()
                return
            }

            8 -> run {
                val activity = target as SettingActivity
                val DEFAULT_ID = SettingActivity.DEFAULT_ID
                activity.onBackPressed()
                return
            }

            9 -> run {
                val activity = target as ShowExternalPlayerListActivity
                val DEFAULT_ID = ShowExternalPlayerListActivity.DEFAULT_ID
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            10 -> run {
                val activity = target as SpeedTestActivity
                val DEFAULT_ID = SpeedTestActivity.DEFAULT_ID
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            11 -> run {
                val activity = target as ThemeActivity
                val DEFAULT_ID = ThemeActivity.DEFAULT_ID
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            12 -> run {
                val activity = target as WebViewActivity
                val DEFAULT_ID = WebViewActivity.DEFAULT_ID
                activity.onBackPressedDispatcher.onBackPressed()
                return
            }

            13 -> run {
                val holder = target as BaseStreamViewHolder
                val DEFAULT_ID = BaseStreamViewHolder.DEFAULT_ID
                val streamModel = holder.streamModel
                // A holder with no streamModel ignores the click.
                if (streamModel != null) {
                    val context = holder.context
                    // Inside MovieDetailActivity the clicked item replaces streamData and the
                    // screen is rebound in place instead of starting a new activity.
                    if (context is MovieDetailActivity) {
                        context.streamData = streamModel
                        context.bindDetails()
                    } else {
                        val listType = holder.listType
                        // The "tv_archive" list type is checked before streamType, so archive
                        // items always open CatchUpActivity with only the stream_id extra,
                        // whatever their stream type.
                        if (listType == "tv_archive") {
                            val intent =
                                Intent(context, CatchUpActivity::class.java)
                            intent.putExtra("stream_id", streamModel.streamId)
                            context.startActivity(intent)
                        } else {
                            val streamType = streamModel.streamType
                            // A null streamType, or one other than series, live, radio or movie,
                            // leaves the click with no effect.
                            if (streamType != null) {
                                val categoryId = holder.categoryId
                                when (streamType) {
                                    "series" -> {
                                        // Login type falls back to "xtream code api" when
                                        // preferences are missing or the stored string is null.
                                        var loginType = "xtream code api"
                                        val preferences = AppPreferences.preferences
                                        if (preferences != null) {
                                            val savedLoginType =
                                                preferences.getString("login_type", "xtream code api")
                                            if (savedLoginType != null) {
                                                loginType = savedLoginType
                                            }
                                        }
                                        // Under "xtream code m3u" the detail screen never opens:
                                        // S0 is called only when c_2.q() returns true and isActive
                                        // is true (true also when unset or preferences are
                                        // missing); otherwise the click does nothing.
                                        if (loginType == "xtream code m3u") {
                                            if (com.bumptech.glide.c_2.q()) {
                                                val activePreferences = AppPreferences.preferences
                                                if (activePreferences?.getBoolean("isActive", true) ?: true) {
                                                    com.bumptech.glide.c_2.S0(
                                                        context, view, streamModel, categoryId, listType
                                                    )
                                                    return
                                                }
                                            }
                                            return
                                        }
                                        val intent3 =
                                            Intent(context, SeriesDetailActivity::class.java)
                                        // The detail screen receives the list type under "type"
                                        // and the whole stream model under "model".
                                        intent3.putExtra("type", listType)
                                        intent3.putExtra("model", streamModel)
                                        context.startActivity(intent3)
                                    }

                                    "live", "radio" -> {
                                        // Live and radio items go straight to S0 whatever the
                                        // login type, with the same arguments the m3u paths use.
                                        com.bumptech.glide.c_2.S0(
                                            context, view, streamModel, categoryId, listType
                                        )
                                    }

                                    "movie" -> {
                                        // Same login-type handling as the series branch, but the
                                        // non-m3u path opens MovieDetailActivity.
                                        var loginType = "xtream code api"
                                        val preferences = AppPreferences.preferences
                                        if (preferences != null) {
                                            val savedLoginType =
                                                preferences.getString("login_type", "xtream code api")
                                            if (savedLoginType != null) {
                                                loginType = savedLoginType
                                            }
                                        }
                                        if (loginType == "xtream code m3u") {
                                            if (com.bumptech.glide.c_2.q()) {
                                                val activePreferences = AppPreferences.preferences
                                                if (activePreferences?.getBoolean("isActive", true) ?: true) {
                                                    com.bumptech.glide.c_2.S0(
                                                        context, view, streamModel, categoryId, listType
                                                    )
                                                    return
                                                }
                                            }
                                            return
                                        }
                                        val intent2 =
                                            Intent(context, MovieDetailActivity::class.java)
                                        intent2.putExtra("type", listType)
                                        intent2.putExtra("model", streamModel)
                                        context.startActivity(intent2)
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }

            14 -> run {
                val binding = target as MultiUserFormBinding
                val INITIAL_MODE = LogFragment.INITIAL_MODE
                // With no view model bound nothing happens; otherwise logEvent is set to true
                // before the refresh coroutine starts.
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    viewModel.logEvent.setValue(true)
                    // Launched in viewModelScope, so the refresh is cancelled if the view model is
                    // cleared before it finishes.
                    viewModel.viewModelScope.launch(
                        block = RefreshDnsCoroutine(
                            viewModel,
                            true,
                            false,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return
            }

            15 -> run {
                val fragment = target as SettingsMenuFragment
                val START_INDEX = SettingsMenuFragment.START_INDEX
                // The drawer is closed before the account screen starts.
                fragment.closeDrawer()
                fragment.startActivity(Intent(fragment.context, AccountInfoActivity::class.java))
                return
            }

            16 -> run {
                val fragment = target as UpdateParentalPasswordFragment
                val initialValue = UpdateParentalPasswordFragment.INITIAL_MODE
                val fragmentUpdateParentalPasswordBinding =
                    fragment.binding as FragmentUpdateParentalPasswordBinding
                val currentInput =
                    fragmentUpdateParentalPasswordBinding.currentInput.text.toString()
                val newInput =
                    fragmentUpdateParentalPasswordBinding.newInput.text.toString()
                val confirmInput =
                    fragmentUpdateParentalPasswordBinding.confirmInput.text.toString()
                // Checks run in order (current, new, confirm empty, then new versus confirm) and
                // stop at the first failure, so one error shows per click; with all three empty
                // only currentInput is flagged.
                if (TextUtils.isEmpty(currentInput)) {
                    fragment.showFieldError(
                        fragmentUpdateParentalPasswordBinding.currentInput,
                        fragment.getString(R.string.required)
                    )
                    return
                }
                if (TextUtils.isEmpty(newInput)) {
                    fragment.showFieldError(
                        fragmentUpdateParentalPasswordBinding.newInput,
                        fragment.getString(R.string.required)
                    )
                    return
                }
                if (TextUtils.isEmpty(confirmInput)) {
                    fragment.showFieldError(
                        fragmentUpdateParentalPasswordBinding.confirmInput,
                        fragment.getString(R.string.required)
                    )
                    return
                }
                // Emptiness is checked first, so this exact string comparison only sees two
                // non-empty values; "1234" against "1243" flags confirmInput with the mismatch
                // message.
                if (newInput != confirmInput) {
                    fragment.showFieldError(
                        fragmentUpdateParentalPasswordBinding.confirmInput,
                        fragment.getString(R.string.mismatch)
                    )
                    return
                }
                val repository =
                    (fragment.viewModel.value as StreamCatViewModel).repository as DatabaseRepository
                // The typed current password must equal the stored parental password exactly; this
                // check runs only after all format checks pass.
                val didPasswordMatch =
                    currentInput == repository.parentDatabase.getPassword()
                // A wrong current password leaves all three fields filled so the user can correct
                // them.
                if (!didPasswordMatch) {
                    fragment.showFieldError(
                        fragmentUpdateParentalPasswordBinding.currentInput,
                        fragment.getString(R.string.invalid_password)
                    )
                    return
                } else {
                    val value =
                        fragment.viewModel.value as StreamCatViewModel
                    // RefreshStreamCategoryAction receives newInput; the success toast below is
                    // shown right away, without waiting for this coroutine to finish.
                    value.viewModelScope.launch(
                        block = RefreshStreamCategoryAction(
                            value, newInput, null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    val string =
                        fragment.getString(R.string.password_update_success_message)
                    if (!TextUtils.isEmpty(string)) {
                        val DEFAULT_ID = AppConstants.TOAST_STYLE
                        val instance = AppActivity.instance
                        ToastHelper.show(3000, 1, string)
                    }
                }
                // Fields are cleared only on the success path, since every failure returned
                // earlier.
                fragmentUpdateParentalPasswordBinding.currentInput.setText("")
                fragmentUpdateParentalPasswordBinding.newInput.setText("")
                fragmentUpdateParentalPasswordBinding.confirmInput.setText("")
                return
            }

            17 -> run {
                val state = target as SpeedCheckState
                // The view must be a CheckBox; its isChecked already holds the toggled state when
                // onClick runs, so the copied value is the new one.
                state.checked = (view as CheckBox).isChecked
                return
            }

            18 -> run {
                val activity = target as PersonCastInfoActivity
                val DEFAULT_ID = PersonCastInfoActivity.DEFAULT_ID
                activity.onBackPressed()
                return
            }

            19 -> run {
                val activity = target as Activity
                // The target Activity and a fixed address are passed to FileSizeFormatter.openUrl.
                FileSizeFormatter.openUrl(activity, "https://policy.example/privacy")
                return
            }

            20 -> run {
                val listener = target as ViewCallback
                // The clicked view is forwarded unchanged to the callback.
                listener.invoke(view)
                return
            }

            21 -> run {
                val checkableToggle = target as EndIconField
                // When i is null nothing happens; otherwise its text is cleared before q() is
                // called.
                val editText = checkableToggle.i
                if (editText != null) {
                    editText.getText()?.clear()
                    checkableToggle.q()
                }
                return
            }

            // Delegates the whole click to u() on the target.
            22 -> run {
                (target as EndIconField).u()
                return
            }

            else -> run {
                // When f is null the click does nothing.
                val toggle = target as EndIconField
                if (toggle.f != null) {
                    // The selection end is read before the transformation method changes and
                    // restored afterwards when it is 0 or more, so the cursor stays where it was.
                    val selectionEnd = toggle.f.getSelectionEnd()
                    val editText = toggle.f
                    // Toggles between PasswordTransformationMethod and none: a masked field
                    // becomes plain, and any other state, including a different transformation
                    // method, becomes masked.
                    if (editText != null && editText.transformationMethod is PasswordTransformationMethod) {
                        toggle.f.transformationMethod = null
                    } else {
                        toggle.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) toggle.f.setSelection(selectionEnd)
                    // q() runs after both the swap and the cursor restore.
                    toggle.q()
                }
                return
            }
        }
    }

}
