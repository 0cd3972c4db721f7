/*
 * Plays a local media file and lets the user step through the other files in its folder. onCreate
 * reads the chosen player from preferences and shows either the IJK or the Exo layout. It then
 * takes a FileModel from the intent's "model" extra and builds fileList from the files sharing
 * that file's folder id. The static fields currentIndex, currentFile, fileList and mediaType hold
 * that playlist. playNextItem and playPreviousItem move currentIndex and call playCurrentItem,
 * which either hands off to k_2.s0 when a saved position exists or calls startPlayback to record
 * the file and start playMedia. onDestroy clears the static state so the next launch rebuilds it.
 */
package com.velbevel.devplayer.players.exo;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.prefs.AppPreferences;

import com.bumptech.glide.c_2;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.viewmodels.PlayerViewModel;
import com.google.android.material.internal.k_2;

import app.ui.binding.PlayerControlsBinding;

import app.ui.WrappedCallback;
import app.ui.ActivityViewModelAccessor;
import app.ui.CreationExtrasSupplier;

import util.Utils;

import app.database.ToastMaker;

import java.util.ArrayList;

import app.player.BasePlayerActivity;
import app.player.BasePlayerActivity2;
import app.player.ExoPlayerController;
import app.player.PlaybackStateListener;

import kotlin.text.StringsKt;

import store.PositionStore;

import kotlin.Unit;

import app.player.jobs.UpdateWatchTimeJob;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class FileExoIJKPlayerActivity extends BasePlayerActivity {
    /**
     * Position in fileList of the item playing; playCurrentItem reads fileList.get(currentIndex),
     * so it must stay within 0 to size-1 whenever the list is non-empty.
     */
    public static int currentIndex;
    /**
     * Set from the intent in onCreate, replaced by playCurrentItem on every move, nulled in
     * onDestroy; startPlayback does nothing while it is null.
     */
    public static FileModel currentFile;
    public static final ToastMaker COMPANION = new ToastMaker(11, 0);
    /**
     * Overwritten in onCreate with the opened file's type; "type_video" picks the source list and
     * turns on the saved-position check in playCurrentItem.
     */
    public static String mediaType = "type_video";
    /**
     * Rebuilt on each onCreate and cleared in onDestroy; being static, it outlives any single
     * activity instance until then.
     */
    public static ArrayList<FileModel> fileList = new ArrayList<>();
    /**
     * Resolved on the first getValue call, which seekTo, onCreate and playCurrentItem all use to
     * reach the same PlayerViewModel.
     */
    public final ViewModelLazy viewModel;

    public FileExoIJKPlayerActivity() {
        super(0);
        final ActivityViewModelAccessor factoryProducer = new ActivityViewModelAccessor(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class),
                new ActivityViewModelAccessor(this, 3),
                factoryProducer, new CreationExtrasSupplier(this, 16));
    }

    @Override
    public final void showControls() {

    }

    @Override
    public final void submitChannelNumber() {

    }

    /**
     * Wraps around: with 3 files, index 2 goes to 0 and index 0 goes to 1, then the new item
     * plays.
     */
    @Override
    public final void playNextItem() {
        if (currentIndex == fileList.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex += 1;
        }
        playCurrentItem();
    }

    /**
     * With 3 files, index 1 goes to 0; the middle branch fires only when currentIndex equals the
     * list size, sending it back to 0.
     */
    @Override
    public final void playPreviousItem() {
        if (currentIndex == fileList.size() - 1) {
            // Steps back from the last item to the one before it.
            currentIndex -= 1;
        } else if (currentIndex - 1 == fileList.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex -= 1;
        }
        playCurrentItem();
    }

    @Override
    public final void onPlaybackEnded() {

    }

    /**
     * Does not move the player itself; it launches an UpdateWatchTimeJob in the view model's
     * scope, so the job is cancelled when that view model is cleared.
     */
    @Override
    public final void seekTo(long position, boolean isForwardPress) {
        PlayerViewModel playerViewModel = (PlayerViewModel) viewModel.getValue();
        // The position is boxed to Long because the job takes it as an object; the last argument
        // is passed as null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWatchTimeJob(
                currentFile,
                playerViewModel,
                isForwardPress,
                mediaType,
                isAutoPlay,
                Long.valueOf(position),
                null
        ));
    }

    @Override
    public final void onProgress(int position) {

    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs before toggleControls.
        super.onBackPressed();
        toggleControls();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Orientation 1 is portrait and 2 is landscape; any other value leaves the controls
        // untouched.
        Intrinsics.checkNotNull(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Runs before the orientation test, so the Exo player view's subtitle button is turned off
        // on every configuration change when the default player is not in use.
        if (!BasePlayerActivity2.isDefaultPlayer()) {
            getExoBinding().playerView.setShowSubtitleButton(false);
        }
        if (orientation != 1) {
            if (orientation != 2) {
                return;
            }
            // Landscape: rewind and fast-forward get w0 while unlock and subtitle get U; portrait
            // gives all four U.
            if (BasePlayerActivity2.isDefaultPlayer()) {
                PlayerControlsBinding controls = getIjkBinding().controls;
                k_2.w0(controls.exoRew, true);
                k_2.w0(controls.exoFfwd, true);
                k_2.U(controls.unLockButton, true);
                k_2.U(controls.exoSubtitle, true);
                return;
            }
            // The controller may still be null, and each of its buttons may be absent, so every
            // one is checked on its own before the call.
            ExoPlayerController exoPlayerController = getPlayerViewModel().callback;
            if (exoPlayerController == null) {
                return;
            }
            if (exoPlayerController.liveButton != null) {
                k_2.w0(exoPlayerController.liveButton, true);
            }
            if (exoPlayerController.audioButton != null) {
                k_2.w0(exoPlayerController.audioButton, true);
            }
            if (exoPlayerController.captionButton != null) {
                k_2.U(exoPlayerController.captionButton, true);
            }
            if (exoPlayerController.fullscreenButton != null) {
                k_2.U(exoPlayerController.fullscreenButton, true);
                return;
            }
        } else if (BasePlayerActivity2.isDefaultPlayer()) {
            PlayerControlsBinding controls = getIjkBinding().controls;
            k_2.U(controls.exoRew, true);
            k_2.U(controls.exoFfwd, true);
            k_2.U(controls.unLockButton, true);
            k_2.U(controls.exoSubtitle, true);
            return;
        } else {
            ExoPlayerController exoPlayerController = getPlayerViewModel().callback;
            if (exoPlayerController == null) {
                return;
            }
            if (exoPlayerController.liveButton != null) {
                k_2.U(exoPlayerController.liveButton, true);
            }
            if (exoPlayerController.audioButton != null) {
                k_2.U(exoPlayerController.audioButton, true);
            }
            if (exoPlayerController.captionButton != null) {
                k_2.U(exoPlayerController.captionButton, true);
            }
            if (exoPlayerController.fullscreenButton != null) {
                k_2.U(exoPlayerController.fullscreenButton, true);
                return;
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUpActivity(this);

        // Falls back to "Native Player" when the preferences object or the saved value is missing;
        // any value other than "Default Player" is treated as native.
        SharedPreferences preferences = AppPreferences.preferences;
        String string = "Native Player";
        String savedName;
        if (preferences != null && (savedName = preferences.getString("movie_player_name", string)) != null) {
            string = savedName;
        }
        if (Intrinsics.areEqual(string, "Default Player")) {
            BasePlayerActivity2.playerName = "Default Player";
        } else {
            BasePlayerActivity2.playerName = "Native Player";
        }

        // The same isDefaultPlayer test decides which binding each control-touching method uses,
        // so the content view must match it.
        if (BasePlayerActivity2.isDefaultPlayer()) {
            setContentView(getIjkBinding().root);
        } else {
            setContentView(getExoBinding().root);
        }

        PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel.getValue();
        WrappedCallback updatesObserver = new WrappedCallback(new androidx.fragment.app.h_2(8, this), 19);
        // The observer is tied to this activity's lifecycle and is dropped when the activity is
        // destroyed.
        playerViewModel.isAdsLoad.observe(this, updatesObserver);

        // Without a "model" extra, result stays null and the check at the end backs out and
        // finishes the activity.
        final FileModel fileModel = (FileModel) getIntent().getParcelableExtra("model");
        currentFile = fileModel;
        Unit result = null;
        if (fileModel != null) {
            ToastMaker.init(mediaType = fileModel.getType());
            // The player is set up before the playlist is built and before the first
            // playCurrentItem call.
            setupPlayer();
            fileList = new ArrayList<>();
            String type = mediaType;
            String folderId = fileModel.getFolderId();
            Intrinsics.checkNotNull(type, "type");
            Intrinsics.checkNotNull(folderId, "folderId");
            // The playlist is made of the files in the same folder
            Iterable<FileModel> list = Intrinsics.areEqual(type, "type_video") ? com.bumptech.glide.d_2.m : com.bumptech.glide.d_2.n;
            // Only files whose folder id equals the opened file's are kept; a null source list
            // leaves the playlist empty.
            ArrayList arrayList = new ArrayList();

            if (list != null) {
                for (FileModel model : list) {
                    if (Intrinsics.areEqual(model.getFolderId(), folderId)) {
                        arrayList.add(model);
                    }
                }
            }
            fileList = arrayList;
            final String fileId = fileModel.getId();
            // Skip buttons are shown when the folder has another file to go to; with one file they
            // are hidden.
            if (fileList.size() > 1) {
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    k_2.w0(getIjkBinding().controls.nextBtn, true);
                    k_2.w0(getIjkBinding().controls.prevBtn, true);
                } else {
                    ExoPlayerController exoPlayerController = getPlayerViewModel().callback;
                    if (exoPlayerController != null && exoPlayerController.previousButton != null) {
                        k_2.w0(exoPlayerController.previousButton, true);
                    }
                    ExoPlayerController nextController = getPlayerViewModel().callback;
                    if (nextController != null && nextController.nextButton != null) {
                        k_2.w0(nextController.nextButton, true);
                    }
                }
            } else {
                if (BasePlayerActivity2.isDefaultPlayer()) {
                    k_2.U(getIjkBinding().controls.nextBtn, true);
                    k_2.U(getIjkBinding().controls.prevBtn, true);
                } else {
                    ExoPlayerController exoPlayerController = getPlayerViewModel().callback;
                    if (exoPlayerController != null && exoPlayerController.previousButton != null) {
                        k_2.U(exoPlayerController.previousButton, true);
                    }
                    ExoPlayerController nextController = getPlayerViewModel().callback;
                    if (nextController != null && nextController.nextButton != null) {
                        k_2.U(nextController.nextButton, true);
                    }
                }
            }

            // When nothing matched, the opened file becomes the only entry so there is still
            // something to play.
            if (fileList.isEmpty()) {
                FileModel file = currentFile;
                if (file != null) {
                    fileList.add(file);
                    playCurrentItem();
                }
            } else {
                // Linear search with a case-insensitive id match: with ids [a, B, c] and fileId
                // "b", index ends at 1; with no match it falls back to 0.
                final int size = fileList.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = 0;
                        break;
                    } else if (StringsKt.equals(fileList.get(index).getId(), fileId, true)) {
                        break;
                    } else {
                        index++;
                    }
                }
                currentIndex = index;
                playCurrentItem();
            }
            result = Unit.INSTANCE;
        }
        // Reached with null only when the intent carried no model.
        if (result == null) {
            onBackPressed();
            finish();
        }

    }

    @Override
    public final void onDestroy() {
        // Resets the shared playlist state so a later launch does not resume a stale list or file.
        currentFile = null;
        fileList.clear();
        COMPANION.update(0);
        super.onDestroy();
    }

    public final void startPlayback() {
        FileModel fileModel = currentFile;
        if (fileModel != null) {
            // Playback speed goes back to 1.0 unless the activity was redirected, in which case
            // the earlier speed is kept.
            if (!isRedirected) {
                getPlayerViewModel().playbackSpeed = 1.0F;
            }
            // Remember the last played file and its folder
            String id = fileModel.getId();
            // The id and the folder name are each written and applied through the shared editor;
            // both writes are skipped when that editor is null.
            SharedPreferences.Editor editor = c_2.f;
            if (editor != null) {
                editor.putString("lastplayvideoid", id);
            }
            editor = c_2.f;
            if (editor != null) {
                editor.apply();
            }
            String folderName = fileModel.getFolderName();
            editor = c_2.f;
            if (editor != null) {
                editor.putString("lastplayvideofolder", folderName);
            }
            editor = c_2.f;
            if (editor != null) {
                editor.apply();
            }
            // The file's path, not its id or name, is what reaches playMedia.
            playMedia(fileModel.getPath(), 1, null);
        }
    }

    public final void playCurrentItem() {
        FileModel currentFileModel;
        String str = "";
        try {

            // Each item change clears the auto-play flag before the new item starts.
            isAutoPlay = false;
            if (!fileList.isEmpty()) {
                currentFile = fileList.get(currentIndex);
                // Holds the file's name, which is passed to k_2.s0 when a saved position exists.
                final String streamPath = fileList.get(currentIndex).getName();
                currentFileModel = currentFile;
                String streamName;
                // A missing file or name gives an empty title.
                if (currentFileModel == null || (streamName = currentFileModel.getName()) == null) {
                    streamName = "";
                }
                setTitle(streamName);
                if (Intrinsics.areEqual(mediaType, "type_video")) {
                    // Picture-in-picture state can only be queried from Android N on; in that mode
                    // the saved-position check is skipped and playback starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode()) {
                        startPlayback();
                    } else {
                        PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel.getValue();
                        currentFileModel = currentFile;
                        if (currentFileModel != null) {
                            // Falls back to an empty string when the file or its id is missing,
                            // and that value is the key looked up in the position store.
                            String id = currentFileModel.getId();
                            if (id != null) {
                                str = id;
                            }
                        }
                        // A stored position stops the current player and passes control to k_2.s0
                        // with a PlaybackStateListener instead of starting playback here.
                        if (((PositionStore) playerViewModel.repository.store).contains(str)) {
                            stopPlayer();
                            k_2.s0(this, streamPath, new PlaybackStateListener(this, 0));
                        } else {
                            startPlayback();
                        }
                    }
                } else {
                    // Non-video types never consult the position store.
                    startPlayback();
                }
            }
        } catch (Exception exception) {
            // Any exception is printed and playback is still attempted with whatever currentFile
            // holds.
            exception.printStackTrace();
            startPlayback();
        }
    }

}
