/*
 * Carries out the action behind a confirmation dialog: the caller passes two untyped objects and a
 * caseId, and execute() casts them to the types that case expects. Case 0 clears a profile entry's
 * data, case 1 deletes a user, case 2 opens a stream detail, case 3 opens the app's settings page,
 * and any other caseId cancels the download whose id is kept in preferences. Objects of the wrong
 * type for a caseId throw ClassCastException when execute() runs.
 */
package app.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import context.AppContext
import callbacks.DialogCallbackBase
import com.velbevel.cineplay.R
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.MultiUserActivity
import com.velbevel.devplayer.models.ProfileFragmentModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.download2.DownloadHelper
import app.streams.StreamCategoryFragment2 as StreamOptionsFragment
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import tasks.ClearCategoryTask
import tasks.ClearFavouritesTask
import tasks.DeleteUserTask
import app.database.ToastMaker

/** Confirmation callback shared by several dialogs; [caseId] selects the action. */
class DialogCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Int,
) : DialogCallbackBase {
    override fun execute() {
        when (caseId) {
            0 -> {// clear the data behind a profile entry
                val profileFragmentModel = first as ProfileFragmentModel
                val homeActivity = second as ClearActivity
                // Entries with id 4 or above run ClearFavouritesTask for the entry's type. Lower
                // ids run ClearCategoryTask, with a null type passed as an empty string. For
                // example, id 5 goes to favourites and id 2 goes to the category clear.
                if (profileFragmentModel.id >= 4) {
                    val viewModel = homeActivity.viewModel.value as StreamCatViewModel
                    val viewType = profileFragmentModel.type
                    // The task object is the coroutine body, so it runs in the view model's scope
                    // and is cancelled when that scope ends; launch returns at once.
                    viewModel.viewModelScope.launch(
                        kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        ClearFavouritesTask(viewModel, viewType, "favourite", null)
                    )
                } else {
                    val viewModel = homeActivity.viewModel.value as StreamCatViewModel
                    val viewType = profileFragmentModel.type ?: ""
                    viewModel.viewModelScope.launch(
                        kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        ClearCategoryTask(viewModel, viewType, null)
                    )
                }

                com.bumptech.glide.c_2.G(profileFragmentModel.type)
            }

            1 -> {// delete a user
                val multiUserActivity = first as MultiUserActivity
                val viewModel = multiUserActivity.getViewModel()

                val viewId = second as String
                viewModel.viewModelScope.launch(
                    kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    DeleteUserTask(viewModel, viewId, null)
                )
                // launch does not suspend, so loadUsers is called while DeleteUserTask may still
                // be running.
                multiUserActivity.loadUsers()
            }

            2 -> {
                (first as StreamOptionsFragment).openStreamDetail(second as StreamDataModel)
            }

            3 -> {// open the app settings so a permission can be granted
                val activity = first as Activity
                // With no launcher, the request uses startActivityForResult, so its result reaches
                // the activity's onActivityResult under request code 200.
                val launcher = second as ActivityResultLauncher<Intent>?
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: URI opens the settings screen on this app's own details page.
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    if (launcher != null) {
                        launcher.launch(intent)
                    } else {
                        activity.startActivityForResult(intent, 200)
                    }
                    val msg = com.bumptech.glide.c_2.o0(R.string.grant_the_permission)
                    if (msg.isNotEmpty()) {
                        ToastMaker.make(3000, 0, AppContext.get(), msg).show()
                    }
                } catch (e: Exception) {
                    // Any failure, such as no activity able to handle the settings intent, is only
                    // logged, and no toast is shown.
                    e.printStackTrace()
                }
            }

            else -> {// cancel the running download
                // ViewClickListener passes caseId 4 here when a download is already running. first
                // must be a DownloadHelper and second a Context.
                val downloadHelper = first as DownloadHelper
                val root = second as Context
                try {
                    val manager = root.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // DownloadManager.remove stops the stored download and deletes any partial
                    // file.
                    manager.remove(AppPreferences.preferences?.getLong("downloadingItemId", 0L) ?: 0L)
                    val text = root.getString(R.string.download_cancelled)
                    if (!text.isNullOrEmpty()) {
                        ToastMaker.make(3000, 1, AppContext.get(), text).show()
                    }
                    // Resetting the id makes the episode click treat no download as running. If
                    // remove throws, the reset is skipped because it sits in the same try.
                    AppPreferences.editor?.apply {
                        putLong("downloadingItemId", 0L)
                        apply()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun cancel() {}
}
