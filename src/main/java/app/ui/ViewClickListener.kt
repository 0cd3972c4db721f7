/*
 * Handles taps for many screens through one listener class. The creating adapter or screen passes
 * two untyped objects and a caseId, and onClick casts them to the types that case expects. Most
 * branches forward to a host reached through the adapter's listener, callback, fragment or host
 * field, or start an activity with extras. The download branch reads and resets the download id
 * stored in preferences. The confirmation branches build a DialogCallback whose caseId selects
 * what runs on confirm. Static fields of BasePlayerActivity2 carry the chosen stream and player
 * name into the player screens. Passing the wrong objects for a caseId throws ClassCastException
 * on click.
 */
package app.ui

import actions.ActionHandler
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity as AppSelectionListener
import app.adapters.SeasonCategoryAdapter as CategoryListAdapter
import app.adapters.EpgViewHolder
import app.adapters.MultiViewAdapter as EpisodeAdapter
import app.adapters.EpisodeAdapter as EpisodeListAdapter
import app.adapters.CategoryAdapter as ProfileMultiAdapter
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import app.click.CategoryAdapter as AppsForegroundAdapter
import app.listeners.ActionListener
import app.cast.DialogCallback as CategoryAdapter
import com.velbevel.cineplay.R
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.DashboardActivity
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.activities.SpeedTestActivity
import com.velbevel.devplayer.activities.StreamFragmentActivity
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.ProfileFragmentModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper
import app.ui.binding.CategoryFragmentBinding as DashBoardTopBinding
import app.ui.binding.PlayerControlsBinding
import app.ui.binding.SpeedTestBinding
import app.autoplay.StreamCatDialogFragment as StreamListDialog
import download.OnDownloadCallback
import app.streams.StreamCategoryFragment3 as CategoryStreamsFragment
import app.streams.StreamCategoryFragment as HomeFragment
import app.streams.CategoryPagerHolder as StreamActionCallback
import app.streams.StreamCategoryFragment as StreamOptionsFragment
import app.player.BasePlayerActivity2
import app.prefs.AppPreferences
import speedtest.SpeedTestThread
import app.channels.ChannelAdapter as KeywordViewHolder
import app.database.ToastMaker
import app.ui.CatchUpActivityHolder as UserViewHolder
import utils.showConfirmationAlert
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat

/**
 * Click listener shared by several screens; [caseId] selects the action and
 * [first] / [second] hold the objects that action works on.
 */
class ViewClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {// start the speed test
                val speedTestBinding = first as SpeedTestBinding
                val speedTestActivity = second as SpeedTestActivity
                // The button is disabled first so repeated taps cannot start another run. Nothing
                // in this branch enables it again, even after an exception.
                speedTestBinding.btnStart.isEnabled = false
                try {
                    // A SpeedTestThread is created and started only once per activity. Later taps
                    // reuse the stored one and start just the extra worker below.
                    if (speedTestActivity.speedTestThread == null) {
                        SpeedTestThread().also {
                            speedTestActivity.speedTestThread = it
                        }.start()
                    }
                    val mAppActivityBinding1 = speedTestActivity.getBinding() as SpeedTestBinding
                    mAppActivityBinding1.progressView.visibility = View.VISIBLE
                    // The pattern keeps at most two fraction digits and drops trailing zeros; for
                    // example, 12.3456 prints as "12.35" and 7.0 as "7".
                    val decimalFormat = DecimalFormat("#.##")
                    Thread(androidx.appcompat.app.r0_2(speedTestActivity, decimalFormat, 28)).start()

                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorMsg = e.message
                    // Only exceptions thrown while starting the threads reach this block, not
                    // errors inside them. The toast is skipped when the message is null or empty.
                    if (!errorMsg.isNullOrEmpty()) {
                        ToastMaker.make(3000, 3, speedTestActivity, errorMsg).show()
                    }
                }
            }
            1 -> {// play a catch-up programme with the chosen player
                val playTvItem = second as EpgListing
                val epgAdapter = first as EpgViewHolder
                val holder = epgAdapter.listener as UserViewHolder
                val tvStreamUrl = com.bumptech.glide.c_2.q0(playTvItem, holder.activity.streamId)

                // An empty URL ends the branch silently: no player starts and no message is shown.
                if (tvStreamUrl.isNotEmpty()) {
                    val title = playTvItem.title ?: ""
                    var data = ""
                    // Titles arrive Base64-encoded. If decoding throws IllegalArgumentException,
                    // the player gets an empty title instead of failing.
                    try {
                        val base = Base64.decode(title, Base64.DEFAULT)
                        data = String(base, StandardCharsets.UTF_8)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // The name saved by PlayerSelectionListener's catch-up branch selects the
                    // route; with nothing saved, it defaults to "Native Player".
                    val playerName = AppPreferences.getString("catchup_player_name", "Native Player")
                    // Both built-in names open StreamExoIJKPlayerActivity in timeshift mode. They
                    // differ only in the player_type extra ("Default Player" versus "Exo Player")
                    // and the static playerName set first.
                    if (playerName == "Default Player") {
                        BasePlayerActivity2.playerName = "Default Player"
                        val intent = Intent(holder.activity, StreamExoIJKPlayerActivity::class.java)
                        intent.putExtra("url", tvStreamUrl)
                        intent.putExtra("title", data)
                        intent.putExtra("player_type", "Default Player")
                        intent.putExtra("type", "timeshift")
                        intent.action = "timeshift"
                        holder.activity.startActivity(intent)
                    } else if (playerName == "Native Player") {
                        BasePlayerActivity2.playerName = "Native Player"
                        val intent = Intent(holder.activity, StreamExoIJKPlayerActivity::class.java)
                        intent.putExtra("url", tvStreamUrl)
                        intent.putExtra("player_type", "Exo Player")
                        intent.putExtra("title", data)
                        intent.putExtra("type", "timeshift")
                        intent.action = "timeshift"
                        holder.activity.startActivity(intent)
                    } else {
                        // Any other name is treated as an external app. Its saved package and name
                        // go to PlayExternalPlayerActivity with the URL, and the decoded title is
                        // not passed.
                        val intent = Intent(holder.activity, PlayExternalPlayerActivity::class.java)
                        intent.putExtra("package_name", AppPreferences.getString("catchup_player_package_name", "Native Player"))
                        intent.putExtra("app_name", AppPreferences.getString("catchup_player_name", "Native Player"))
                        intent.putExtra("url", tvStreamUrl)
                        holder.activity.startActivity(intent)
                    }
                }
            }
            2 -> {// select a category
                val stmAdpt1 = first as CategoryListAdapter
                val stmAdpt = second as CategoryModel
                // The selection is stored before the listener is told. The full redraw afterwards
                // rebinds every row against the new selectedCategory.
                stmAdpt1.selectedCategory = stmAdpt
                stmAdpt1.listener.onCategorySelected(stmAdpt)
                stmAdpt1.notifyDataSetChanged()
            }
            3 -> {// open a profile entry
                val profileFragmentModel = second as ProfileFragmentModel
                val profileForegroundAdapter = (first as EpisodeAdapter).listener as CategoryAdapter
                // This only forwards; what opening the entry does is up to the listener's
                // onProfileSelected.
                profileForegroundAdapter.onProfileSelected(profileFragmentModel)
            }
            4 -> {// ask before clearing a profile entry
                val profileFragmentModel = second as ProfileFragmentModel
                val clearActivity = (first as EpisodeAdapter).listener as ClearActivity
                // Nothing is cleared here. When the dialog is confirmed, DialogCallback caseId 0
                // starts the clear task with this entry and activity.
                showConfirmationAlert(clearActivity, "", null, DialogCallback(profileFragmentModel, clearActivity, 0))
            }
            5 -> {// download an episode, or offer to cancel the running download
                val episodeInfo = second as EpisodeSeasonModel
                val seriesDetailAdapter = first as EpisodeListAdapter
                val seriesDetailActivity = seriesDetailAdapter.callback as SeriesDetailActivity
                val downloadHelper = seriesDetailActivity.cacheHelper
                // When this check fails, the click does nothing at all.
                if (com.google.android.material.internal.k_2.Z(seriesDetailActivity)) {
                    val manager = seriesDetailActivity.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager
                    var isDownloading = false
                    val query = DownloadManager.Query()
                    // A stored id of 0 means no download is tracked, so the query is skipped and
                    // isDownloading stays false.
                    val downloadingItemId = AppPreferences.preferences?.getLong("downloadingItemId", 0L) ?: 0L
                    if (downloadingItemId != 0L) {
                        query.setFilterById(downloadingItemId)
                        val cursor = manager.query(query)
                        // An id DownloadManager no longer knows gives an empty cursor, which also
                        // leaves isDownloading false.
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                            val status = cursor.getInt(columnIndex)
                            // Pending, running and paused all count as in progress. Successful and
                            // failed downloads clear the stored id, and only success also resets
                            // isDownloadingProgress. Any other status changes nothing.
                            when (status) {
                                DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED -> {
                                    isDownloading = true
                                }
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    AppPreferences.putBoolean("isDownloadingProgress", false)
                                    AppPreferences.editor?.apply {
                                        putLong("downloadingItemId", 0L)
                                        apply()
                                    }
                                }
                                DownloadManager.STATUS_FAILED -> {
                                    AppPreferences.editor?.apply {
                                        putLong("downloadingItemId", 0L)
                                        apply()
                                    }
                                }
                            }
                        }
                    }
                    // While a download runs, the click offers to cancel it instead. Confirming
                    // runs DialogCallback caseId 4, whose fallback branch removes the stored
                    // download.
                    if (isDownloading) {
                        val msg = com.bumptech.glide.c_2.o0(R.string.download_progress)
                        ToastMaker.make(3000, 2, downloadHelper.toastMaker.context, msg).show()
                        showConfirmationAlert(
                            seriesDetailActivity,
                            "",
                            seriesDetailActivity.getString(R.string.download_cancel_confirmation_message),
                            DialogCallback(downloadHelper, seriesDetailActivity, 4)
                        )
                    } else {
                        val fileName = episodeInfo.title ?: ""
                        // The episode id, as a string or null, is the key used to detect an
                        // earlier download of the same episode.
                        if (downloadHelper.fileChecker.isDownloaded(episodeInfo.id?.toString())) {
                            val msg = com.bumptech.glide.c_2.o0(R.string.file_already_downloaded)
                            ToastMaker.make(3000, 2, downloadHelper.toastMaker.context, msg).show()
                        } else {
                            // For example, a title "Pilot" gives the confirmation message followed
                            // by " Pilot ?". A null title leaves the message followed by "  ?".
                            val confirmMsg = seriesDetailActivity.getString(R.string.download_confirmation_message) + " " + fileName + " ?"
                            // OnDownloadCallback gets the helper, activity and episode, and
                            // handles the download once the user confirms.
                            showConfirmationAlert(
                                seriesDetailActivity,
                                "",
                                confirmMsg,
                                OnDownloadCallback(null, downloadHelper, seriesDetailActivity, episodeInfo)
                            )
                        }
                    }
                }
            }
            6 -> {// pick an installed app
                val applicationData = second as ApplicationInfo
                val homeAdp = first as AppsForegroundAdapter
                val pm = homeAdp.host as PackageManager
                // The label is loaded with the PackageManager held by the adapter. The listener
                // gets this label together with the package name.
                val appName = applicationData.loadLabel(pm).toString()
                (homeAdp.listener as AppSelectionListener).onAppSelected(appName, applicationData.packageName)
            }
            7 -> {// open the streams of a category
                val profileModel = second as CategoryModel
                val adp = first as ProfileMultiAdapter
                val home = adp.fragment as HomeFragment
                // The fragment's categoryType is copied onto the model before sending, so the
                // stream screen receives it with the category.
                profileModel.categoryType = home.categoryType
                // The model is stored under "model" both through putExtra and through the bundle.
                // Both write the same key with the same object.
                val data = Bundle().apply {
                    putParcelable("model", profileModel)
                }
                val intent = Intent(home.requireContext(), StreamFragmentActivity::class.java).apply {
                    putExtra("model", profileModel)
                    putExtras(data)
                }
                home.startActivity(intent)
            }
            8 -> {// clear the search
                val dash = second as HomeFragment
                val dashBinding = first as DashBoardTopBinding
                dashBinding.searchEditText.setText("")
                // Filtering with an empty string resets the adapter's shown list. A null adapter
                // or filter skips this step.
                dash.adapter?.filter?.filter("")
                com.google.android.material.internal.k_2.U(dashBinding.clearSearch, true)
            }
            9 -> {// act on a stream of the list
                val streamData = second as StreamDataModel
                val typeData = first as KeywordViewHolder
                // isEqual is true when the tapped stream is the one already selected, compared by
                // num.
                val isEqual = typeData.selectedNum == streamData.num
                val adapter2 = typeData.clickListener as StreamActionCallback
                val stream = typeData.category
                val subTracks = typeData.list
                // adapter2.position picks the context: 0 is a category's stream list in a
                // fragment; any other value is the stream list dialog over the live player.
                when (adapter2.position) {
                    0 -> {
                        val act = adapter2.host as CategoryStreamsFragment
                        // The stream is opened only when this check passes and the isActive
                        // preference is true. isActive also counts as true when preferences are
                        // missing.
                        if (com.bumptech.glide.c_2.q()){
                            val isPlan = AppPreferences.preferences?.getBoolean("isActive", true) ?: true
                            if (isPlan) {
                                com.bumptech.glide.c_2.P0(
                                    act.requireActivity(),
                                    streamData,
                                    stream?.categoryId,
                                    act.callback
                                )
                            }
                        }
                    }
                    else -> {// switch the live player to the stream, then close the list
                        // Tapping the stream already selected skips the switch, but the dialog is
                        // dismissed either way.
                        if (!isEqual) {
                            // The static fields are set before changeStream so the player sees the
                            // new stream and its tracks. A null category keeps the previous
                            // categoryData.
                            BasePlayerActivity2.streamData = streamData
                            stream?.let {
                                BasePlayerActivity2.categoryData = it
                            }
                            BasePlayerActivity2.subtitleTracks = subTracks
                            val mV1 = adapter2.host as StreamListDialog
                            // The player switches only while the dialog is attached and has a
                            // listener. A missing stream id falls back to "0", and pendingStream
                            // is cleared after the switch is requested.
                            if (mV1.isAdded) {
                                val listener = mV1.playerListener
                                if (listener != null) {
                                    val player = listener as StreamLiveExoIJKPlayerActivity
                                    player.changeStream(BasePlayerActivity2.streamData?.streamId ?: "0")
                                    player.pendingStream = null
                                }
                            }
                        }
                        (adapter2.host as StreamListDialog).dismiss()
                    }
                }
            }
            10 -> {// back from the player overlay
                val player = first as IJKPlayerHelper
                val quality = second as PlayerControlsBinding
                // Overlays are hidden before the controls are refreshed, so the refresh sees the
                // state without them.
                player.hideOverlays()
                player.updateControls()
                // Focus returns to play/pause so remote-control navigation goes on from a known
                // place after the overlay is hidden.
                quality.defaultFocusView.requestFocus()
            }
            else -> {// confirm button of an alert dialog
                // first may be null; then only the dialog is dismissed.
                val clickName = first as ActionListener?
                val alertD = second as Dialog
                if (clickName != null) {
                    val handler = clickName as ActionHandler
                    // Kind 0 targets a DashboardActivity. Any other kind targets a
                    // StreamOptionsFragment and reloads its categories.
                    when (handler.kind) {
                        0 -> {
                           val act = handler.target as DashboardActivity
                            com.bumptech.glide.c_2.C0(act)
                        }
                        else -> {
                            val lvlView = handler.target as StreamOptionsFragment
                            lvlView.loadCategories()
                        }
                    }
                }
                // Dismissal comes after the action, and happens whether or not a listener was
                // given.
                alertD.dismiss()
            }
        }
    }
}
