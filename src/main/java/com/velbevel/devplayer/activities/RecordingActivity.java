/*
 * Shows a list of recordings or downloads, chosen by the launching intent's action, which is kept
 * in type and decides both the title and what the view model fetches. initViews sets up the
 * toolbar and, if the k_2.Z check passes, calls loadRecordings; otherwise
 * onRequestPermissionsResult can start loading later. loadRecordings observes the view model's
 * episodesState and launches FetchStatusJob in the view model's scope. updateList turns the items
 * field into a list or grid adapter, following the saved "videodetailviewtype" flag that
 * setupViewToggle also reads.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.a3_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import results.ResultCallback;

import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.viewmodels.AppViewModel;
import com.google.android.material.internal.k_2;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.LifecycleEventObserver;
import app.ui.RecordingClickListener;
import app.ui.RecordingClickListener2;
import app.ui.RecordingInflater;
import app.ui.binding.ActivityRecordingBinding;
import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.NoDataLayoutBinding;

import app.player.jobs.FetchStatusJob;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import app.video.list.VideoDetailAdapter;

import recycler.DiffHelper;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordingActivity extends BaseHiltActivity {
    public static final int DEFAULT_ID = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced in initViews by the intent action and passed to FetchStatusJob; only the value
     * "Downloads" switches the title to the download string.
     */
    public String type = "Recording";

    /**
     * Read by updateList, where null and empty both count as no content.
     */
    public ArrayList items;
    /**
     * Rebuilt on each updateList with non-empty items and still null before that, which is why
     * clearSearch checks it.
     */
    public VideoDetailAdapter adapter;
    /**
     * Resolves AppViewModel lazily on the first getValue; both lookups in loadRecordings go
     * through it.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityViewModelAccessorAll(this, 27), new ActivityViewModelAccessorAll(this, 26), new CreationExtrasSupplier(this, 13));

    /**
     * Registered as a field initializer, so it exists before the activity starts, and is handed to
     * k_2.V when a permission result arrives.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(20, this));

    public RecordingActivity() {
        super(RecordingInflater.INSTANCE, 13);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initData() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        AppBarSearchBinding searchBinding = binding.appBar;
        // Each toolbar control gets its own integer tag, so one listener class can route clicks to
        // different actions.
        searchBinding.ivListView.setOnClickListener(new RecordingClickListener(this, 1));
        searchBinding.ivGridView.setOnClickListener(new RecordingClickListener(this, 2));
        // ivBack also gets a listener in initViews; whichever setOnClickListener call runs later
        // replaces the other.
        searchBinding.ivBack.setOnClickListener(new RecordingClickListener(this, 3));
        ((ImageView) searchBinding.ivSearchBack).setOnClickListener(new RecordingClickListener(this, 4));
        searchBinding.ivSearchCancel.setOnClickListener(new RecordingClickListener(this, 5));
        searchBinding.ivSearch.setOnClickListener(new RecordingClickListener2(searchBinding, 0));
        ((ImageView) searchBinding.ivSort).setOnClickListener(new RecordingClickListener(this, 6));
    }

    @Override
    public final void initViews() {
        String action = getIntent().getAction();
        // A missing action falls back to "Recording", so the recording title is shown.
        if (action == null) {
            action = "Recording";
        }
        this.type = action;

        // Sets the grid and list icons from the saved flag and attaches the search text listener.
        setupViewToggle();

        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        AppBarSearchBinding searchBinding = binding.appBar;

        searchBinding.tvTitle.setText(getString(Intrinsics.areEqual(this.type, "Downloads") ? R.string.download : R.string.recording));
        searchBinding.ivBack.setOnClickListener(new RecordingClickListener(this, 0));

        ActivityRecordingBinding binding2 = (ActivityRecordingBinding) getBinding();
        LinearLayout root = (LinearLayout) binding2.loading.container;
        k_2.U(root, true);

        // Loading starts here only when k_2.Z(this) returns true.
        if (k_2.Z(this)) loadRecordings();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads only when k_2.V returns true for this request.
        if (k_2.V(requestCode, permissions, grantResults, this, this.permissionLauncher)) {
            loadRecordings();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        // Runs on every resume, so the footer views are hidden again whenever the activity comes
        // back.
        hideLayouts(binding.footerView, ((ActivityRecordingBinding) getBinding()).footerLayout);
    }

    public final void loadRecordings() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        LinearLayout root = (LinearLayout) binding.loading.container;
        k_2.w0(root, true);

        AppViewModel vm = (AppViewModel) viewModel.getValue();

        // Binds the observer to this activity's lifecycle, so its updates follow that lifecycle.
        k_2.d0(vm.episodesState, this, new LifecycleEventObserver(this, 1));

        AppViewModel vm2 = (AppViewModel) viewModel.getValue();
        String s2 = type;
        Intrinsics.checkNotNullParameter(s2, "type");
        // Runs in viewModelScope with default start, so the job is tied to the view model's
        // lifetime, not the activity's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusJob(vm2, s2, null));
    }

    public final void clearSearch() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        AppBarSearchBinding searchBinding = binding.appBar;

        // 0 is View.VISIBLE and 8 is View.GONE: the normal app bar returns and the search bar is
        // hidden.
        searchBinding.appbarView.setVisibility(0);
        ((RelativeLayout) searchBinding.rlSearchAppbar).setVisibility(8);
        if (adapter != null) {
            VideoDetailAdapter videoDetailAdapter = adapter;
            if (videoDetailAdapter != null) {
                // The empty filter is applied only when an adapter exists; the text field is
                // cleared either way.
                videoDetailAdapter.getFilter().filter("");
            }
        }
        ((EditText) searchBinding.searchEditText).setText("");
    }

    /**
     * Passes the same flag to the recycler view and the no-data container calls, and calls o0 on
     * the no-data image only when visible is false.
     */
    public final void setContentVisible(boolean visible) {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        k_2.U((LinearLayout) binding.loading.container, true);
        k_2.w0(binding.recyclerView, visible);
        NoDataLayoutBinding noDataBinding = binding.noData;
        k_2.U((LinearLayout) noDataBinding.container, visible);
        if (!visible) {
            k_2.o0(this, (ImageView) noDataBinding.image);
        }
    }

    public final void updateList() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        // Null and empty lists take the same path, setContentVisible(false).
        boolean emptyVideo = items == null || items.isEmpty();
        if (!emptyVideo) {
            setContentVisible(true);

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.getClass();
            SharedPreferences sp = com.bumptech.glide.c_2.e;
            // A missing preferences object or key means false, so the linear layout is used.
            boolean is2 = sp != null ? sp.getBoolean("videodetailviewtype", false) : false;
            if (!is2) {
                recyclerView.setLayoutManager(new LinearLayoutManager(RecordingActivity.this, 1, false));
            } else {
                // One grid column per 180dp of screen width, plus one
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Example: 1080 px wide at density 2.75 is about 392.7 dp; 392.7 / 180 = 2.18, the
                // cast truncates it to 2, and adding one gives 3 columns.
                int span = (int) ((dm.widthPixels / dm.density) / 180) + 1;
                recyclerView.setLayoutManager(new GridLayoutManager(RecordingActivity.this, span));
            }
            DiffHelper.disableAnimations(recyclerView);

            ArrayList list = items;
            Intrinsics.checkNotNull(list);
            // A new adapter is built over the current items on each call, with the string "video"
            // passed in.
            adapter = new VideoDetailAdapter(this, list, "video");
            recyclerView.setAdapter(adapter);
        } else {
            setContentVisible(false);
        }
    }

    public final void setupViewToggle() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        AppBarSearchBinding searchBinding = binding.appBar;

        ((LinearLayout) searchBinding.appBarOptionView).setVisibility(0);
        SharedPreferences sp = com.bumptech.glide.c_2.e;
        // Reads the same key as updateList, so the toggle icons agree with the layout manager
        // chosen there: false shows ivGridView and hides ivListView, true does the reverse.
        boolean is2 = sp != null ? sp.getBoolean("videodetailviewtype", false) : false;
        if (!is2) {
            searchBinding.ivGridView.setVisibility(0);
            searchBinding.ivListView.setVisibility(8);
        } else {
            searchBinding.ivGridView.setVisibility(8);
            searchBinding.ivListView.setVisibility(0);
        }

        ((EditText) searchBinding.searchEditText).addTextChangedListener(new a3_2(1, this));
    }
}
