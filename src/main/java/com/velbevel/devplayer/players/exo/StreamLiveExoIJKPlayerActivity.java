/*
 * Plays live channels in either an IJK or an Exo layout, picked by
 * BasePlayerActivity2.isDefaultPlayer. onCreate wires the ViewModel's LiveData streams to
 * PlayerUiUpdater, reads the intent and stores the starting stream or category in static fields on
 * BasePlayerActivity2. Channel navigation sets a new index through dialogManagerInstance, then
 * playCurrentStream reads the entry at playerState from subtitleTracks, updates title and icon,
 * starts playback and reloads the EPG. EPG loads run as coroutines in the ViewModel scope, using
 * one of two loaders chosen by the external_epg preference. The static AppState.destroyed flag,
 * cleared in onCreate and set in onDestroy, keeps dialogs from being posted after teardown.
 */
package com.velbevel.devplayer.players.exo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EpgAdapter;
import app.autoplay.LongClickListener;
import app.autoplay.StreamCatDialogFragment;
import app.database.ToastMaker;
import state.AppState;
import util.Utils;
import app.player.BasePlayerActivity;
import app.player.BasePlayerActivity2;
import app.player.ExoPlayerController;
import app.player.PlayerClickListener2;
import app.player.PlayerDialogRunnable;
import app.player.PlayerUiUpdater;
import app.player.bridge.LoadEpgListings;
import app.player.bridge.LoadStreamList;
import app.player.bridge.ProgramFieldUpdater;
import app.prefs.AppPreferences;
import app.ui.AnimationHelper;
import app.ui.WrappedCallback;

import com.bumptech.glide.c_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;

public final class StreamLiveExoIJKPlayerActivity extends BasePlayerActivity implements LongClickListener {

    /**
     * Intent action, read in onCreate; the value "live_category" makes onCreate take the category
     * path instead of the single-stream path.
     */
    public String action;
    /**
     * Content type from the "type" extra; it falls back to "live", and "playlist" is also turned
     * into "live".
     */
    public String type = "live";
    /**
     * URL from the last playCurrentStream call, passed to startPlayback.
     */
    public String streamUrl;
    /**
     * Entries for the category dialog; while it is empty, showCategoryDialog shows nothing.
     */
    public ArrayList<String> categoryList = new ArrayList<>();

    public static final int NO_OP_CODE = 0;

    /**
     * The value 2 is passed unchanged to BasePlayerActivity.
     */
    public StreamLiveExoIJKPlayerActivity() {
        super(2);
    }

    // Closes the open dialog fragment, otherwise stops the player and leaves
    @Override
    public final void showControls() {
        // unit records whether a fragment existed; it stays null only when moreFeaturesFragment is
        // null, which sends control to the fallback below.
        StreamCatDialogFragment streamCatDialogFragment = this.moreFeaturesFragment;
        Unit unit;
        if (streamCatDialogFragment != null) {
            // A visible, undismissed fragment is only closed and the player keeps running; in
            // every other case the player is stopped.
            if (streamCatDialogFragment.isShowing() && !streamCatDialogFragment.isDismissed()) {
                streamCatDialogFragment.dismissFragment(false, false);
                this.moreFeaturesFragment = null;
            } else {
                stopPlayer();
                // The runnable is not posted once the activity is finishing or onDestroy has set
                // AppState.destroyed.
                if (!isFinishing() && !AppState.destroyed) {
                    runOnUiThread(new PlayerDialogRunnable(this, 1));
                }
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }

        if (unit == null) {
            stopPlayer();
            if (!isFinishing() && !AppState.destroyed) {
                runOnUiThread(new PlayerDialogRunnable(this, 1));
            }
        }
    }

    @Override
    public final void submitChannelNumber() {
        // Mode 0 of PlayerDialogRunnable runs 3000 ms after the call, not at once.
        PlayerDialogRunnable r = new PlayerDialogRunnable(this, 0);
        uiHandler.postDelayed(r, (long) 3000);
    }

    // Moves to the next channel, wrapping around to the first one
    @Override
    public final void playNextItem() {
        if (!BasePlayerActivity2.subtitleTracks.isEmpty()) {
            // The next index is 0 when playerState is the last position, otherwise playerState +
            // 1; with 5 entries and playerState 4 this gives 0. With an empty list the index is
            // left as it was.
            BasePlayerActivity2.dialogManagerInstance.setIndex(BasePlayerActivity2.playerState == BasePlayerActivity2.subtitleTracks.size() - 1 ? 0 : BasePlayerActivity2.playerState + 1);
        }
        playCurrentStream();
    }

    // Moves to the previous channel, wrapping around to the last one
    @Override
    public final void playPreviousItem() {
        if (!BasePlayerActivity2.subtitleTracks.isEmpty()) {
            // From position 0 the index jumps to size - 1; with 5 entries that is 4.
            if (BasePlayerActivity2.playerState == 0) {
                BasePlayerActivity2.dialogManagerInstance.setIndex(BasePlayerActivity2.subtitleTracks.size() - 1);
            } else {
                BasePlayerActivity2.dialogManagerInstance.setIndex(BasePlayerActivity2.playerState - 1);
            }
        }
        playCurrentStream();
    }

    @Override
    public final void onPlaybackEnded() {}

    @Override
    public final void onProgress(int progress) {
        // A progress of 0 reloads the EPG without resetting the program fields first.
        if (progress == 0) {
            loadEpg(false);
        }
    }

    @Override
    public final void seekTo(long milliseconds, boolean fastSeek) {}

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the back key only toggles the controls.
        toggleControls();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must come from the binding that matches the active player, because
        // later steps read views from that same binding.
        Utils.setUpActivity(this);
        if (BasePlayerActivity2.isDefaultPlayer()) {
            setContentView(getIjkBinding().getRoot());
        } else {
            setContentView(getExoBinding().getRoot());
        }

        AppState.destroyed = false;

        // Each LiveData gets its own PlayerUiUpdater mode, 0 through 7, all wrapped with the same
        // WrappedCallback code 22.
        getViewModel().getStatusLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 0), 22));
        getViewModel().getSubtitleLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 1), 22));
        getViewModel().getResultLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 2), 22));
        getViewModel().getProgressLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 3), 22));
        getViewModel().getErrorLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 4), 22));
        getViewModel().getPlayerLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 5), 22));
        getViewModel().getSpeedLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 6), 22));
        getViewModel().getTrackLiveData().observe(this, new WrappedCallback(new PlayerUiUpdater(this, 7), 22));

        Intent intent = getIntent();
        String typeExtra = intent != null ? intent.getStringExtra("type") : null;
        this.type = typeExtra != null ? typeExtra : "live";
        // The shared stream type is set to "live" whatever the "type" extra holds.
        BasePlayerActivity2.streamType = "live";

        // Playlists are played like live channels
        if ("playlist".equals(this.type)) {
            this.type = "live";
        }
        this.action = getIntent().getAction();

        if (BasePlayerActivity2.isDefaultPlayer()) {
            getIjkBinding().epgBinding.epgButton.setOnClickListener(new PlayerClickListener2(this, 0));
        } else {
            // In the Exo layout the EPG button is looked up by id and may be missing, so its
            // listener is set only when the view exists.
            View findViewById = findViewById(R.id.buttonEpg);
            TextView textView = (TextView) findViewById;
            if (textView != null) {
                textView.setOnClickListener(new PlayerClickListener2(this, 1));
            }
        }

        // setupPlayer runs before the intent model is read, so stream and category data are not
        // set yet at that point.
        setupPlayer();

        if (this.action != null && this.action.equals("live_category")) {
            BasePlayerActivity2.categoryData = getIntent().getParcelableExtra("model");
            // Without a category model there is nothing to play, so the activity closes at once.
            if (BasePlayerActivity2.categoryData == null) {
                toggleControls();
                finish();
            }
        } else {
            BasePlayerActivity2.streamData = getIntent().getParcelableExtra("model");
            BasePlayerActivity2.categoryData = new CategoryModel();
            Intent intent2 = getIntent();
            String categoryId = intent2 != null ? intent2.getStringExtra("category_id") : null;

            // The category id "-3" is kept as given; any other value is ignored.
            if (categoryId != null && categoryId.equals("-3")) {
                CategoryModel categoryModel = BasePlayerActivity2.categoryData;
                if (categoryModel != null) {
                    categoryModel.setCategoryId(categoryId);
                }
            } else {
                CategoryModel categoryModel2 = BasePlayerActivity2.categoryData;
                if (categoryModel2 != null) {
                    StreamDataModel streamDataModel = BasePlayerActivity2.streamData;
                    // This uses the stream's own category id, or "-1" when there is no stream or
                    // no id. For example, an extra of "5" and a stream category of "12" give "12";
                    // a null extra and a null stream give "-1".
                    String catId = (streamDataModel == null || (categoryId = streamDataModel.getCategoryId()) == null) ? "-1" : categoryId;
                    categoryModel2.setCategoryId(catId);
                }
            }

            PlayerViewModel viewModel = getViewModel();
            CategoryModel cat = BasePlayerActivity2.categoryData;
            // Records the watch under the category id chosen above, or null when no CategoryModel
            // exists.
            viewModel.saveRecentWatch("live", cat != null ? cat.getCategoryId() : null, "live");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppState.destroyed = true;
    }

    public final void loadEpg(boolean z) {
        StreamDataModel streamDataModel = BasePlayerActivity2.streamData;
        // Without a current stream nothing is loaded and the program fields keep their values.
        if (streamDataModel != null) {
            PlayerViewModel viewModel = getViewModel();

            // Reset the program fields before loading
            if (z) {
                // With z true, both program names show the "no program found" text and both times
                // are cleared, so data from the previous channel is not shown while the new load
                // runs.
                String string = viewModel.toastMaker.getString(R.string.no_program_found);
                viewModel.watchTracker.playerViewModel.getTrackLiveData().setValue(0);
                ProgramFieldUpdater tracker = viewModel.watchTracker;
                tracker.setCurrentProgramName(string);
                tracker.setCurrentProgramTime("");
                tracker.setNextProgramName(string);
                tracker.setNextProgramTime("");
            }

            SharedPreferences pref = AppPreferences.preferences;
            // The external_epg flag defaults to true, and a null preferences object counts as true
            // as well, so LoadStreamList is used unless the flag is explicitly false.
            if (pref == null ? true : pref.getBoolean("external_epg", true)) {
                // Launching in the ViewModel scope ties the load to the ViewModel, which cancels
                // it when the ViewModel is cleared.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadStreamList(viewModel, streamDataModel, 4, null)
                );
            } else {
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadEpgListings(streamDataModel, viewModel, null)
                );
            }
        }
    }

    public final void showCategoryDialog() {
        // When the controls are hidden, the call only moves focus to the player view and no dialog
        // is built.
        if (isControllerVisible()) {
            if (!this.categoryList.isEmpty()) {
                ArrayList<String> categoryList = this.categoryList;

                try {
                    Dialog showCategoryDialog = new Dialog(this);
                    Window window = showCategoryDialog.getWindow();
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                    }

                    // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before setContentView,
                    // as Dialog requires.
                    showCategoryDialog.requestWindowFeature(1);
                    showCategoryDialog.setContentView(R.layout.show_category_dialog);

                    if (showCategoryDialog.getWindow() != null) {
                        ImageView ivCancel = (ImageView) showCategoryDialog.findViewById(R.id.ivCancel);
                        RecyclerView rvCategoryList = (RecyclerView) showCategoryDialog.findViewById(R.id.recyclerView);

                        if (rvCategoryList != null) {
                            rvCategoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        }

                        EpgAdapter epgAdapter = new EpgAdapter(this, categoryList);
                        if (rvCategoryList != null) {
                            rvCategoryList.setAdapter(epgAdapter);
                        }

                        // The cancel icon gets an AnimationHelper bound to this dialog in mode 13.
                        ivCancel.setOnClickListener(new AnimationHelper(showCategoryDialog, 13));

                        Window dialogWindow = showCategoryDialog.getWindow();
                        if (dialogWindow != null) {
                            // A value of -1 is MATCH_PARENT for both dimensions, so the dialog
                            // fills the screen over the overlay color set below.
                            dialogWindow.setLayout(-1, -1);
                        }

                        Window dialogWindow2 = showCategoryDialog.getWindow();
                        if (dialogWindow2 != null) {
                            dialogWindow2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorOverlay)));
                        }

                        showCategoryDialog.show();
                    }
                } catch (Exception e) {
                    // Any failure while building the dialog is only logged, and no dialog is
                    // shown.
                    e.printStackTrace();
                }
            }
        } else {
            focusPlayerView();
        }
    }

    public final void playCurrentStream() {
        try {
            if (!BasePlayerActivity2.subtitleTracks.isEmpty()) {
                // The entry at playerState is read and cast to StreamDataModel; an index outside
                // the list or a different type throws, which the catch below logs.
                Object obj = BasePlayerActivity2.subtitleTracks.get(BasePlayerActivity2.playerState);
                BasePlayerActivity2.streamData = (StreamDataModel) obj;

                StreamDataModel streamDataModel = BasePlayerActivity2.streamData;
                int num = streamDataModel.getNum();
                StreamDataModel streamDataModel2 = BasePlayerActivity2.streamData;
                String name = streamDataModel2.getName();
                if (name == null) name = "";

                // The title joins the number and name with a dash: number 7 and name "News" give
                // "7-News", and a null name gives "7-".
                setTitle((num + "-") + name);

                StreamDataModel streamDataModel3 = BasePlayerActivity2.streamData;
                loadStreamIcon(streamDataModel3 != null ? streamDataModel3.getStreamIcon() : null);

                this.streamUrl = c_2.r0(BasePlayerActivity2.streamData);

                StreamDataModel streamDataModel4 = BasePlayerActivity2.streamData;
                // Playback starts only when getUrl_2 returns true, but the EPG reload below runs
                // in either case.
                if (streamDataModel4.getUrl_2()) {
                    startPlayback(this.streamUrl);
                }

                loadEpg(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void selectStreamById(String streamId) {
        // An empty list has no channel to pick from, so the controls are toggled instead.
        if (!BasePlayerActivity2.subtitleTracks.isEmpty()) {
            int index = -1;
            int size = BasePlayerActivity2.subtitleTracks.size();
            int i = 0;
            // Linear search for the first entry whose stream id equals streamId, with a null id
            // treated as "". For ids ["a", "b", "c"], "b" gives index 1.
            while (true) {
                if (i >= size) {
                    break;
                }
                Object item = BasePlayerActivity2.subtitleTracks.get(i);
                StreamDataModel streamDataModel = (StreamDataModel) item;
                String currentId = streamDataModel.getStreamId();
                if (currentId == null) {
                    currentId = "";
                }
                if (currentId.equals(streamId)) {
                    index = i;
                    break;
                }
                i++;
            }
            ToastMaker manager = BasePlayerActivity2.dialogManagerInstance;
            // When no id matches, the first entry (index 0) is selected, so some channel is always
            // played.
            manager.setIndex(index == -1 ? 0 : index);
            playCurrentStream();
        } else {
            toggleControls();
        }
    }

    public final void loadStreamIcon(String streamIcon) {
        ImageView imageView;

        // The target view depends on the player: the EPG logo in the IJK layout, or the
        // controller's poster image in the Exo layout, which may be null.
        if (BasePlayerActivity2.isDefaultPlayer()) {
            imageView = getIjkBinding().epgBinding.epgLogo;
        } else {
            ExoPlayerController callback = getViewModel().callback;
            imageView = callback != null ? callback.getPosterImage() : null;
        }

        // Glide loads the icon only when the URL is non-empty and the controller's poster image
        // exists; this check applies in the IJK layout as well.
        if (streamIcon != null && streamIcon.length() != 0) {
            ExoPlayerController controller = getViewModel().callback;
            ImageView posterImage = controller != null ? controller.getPosterImage() : null;

            if (posterImage != null) {
                if (imageView != null) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(streamIcon).placeholder(R.drawable.ic_app_logo)).centerCrop()).into(imageView);
                }
                return;
            }
        }
        // Fall back to the app logo
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_app_logo));
        }
    }
}
