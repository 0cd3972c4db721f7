/*
 * initData shows progress and launches LoadInstalledPlayers in the view model's scope, passing it
 * this screen's PackageManager. Results come back through ShowExternalPlayerListCallback, from
 * progressLiveData for the found apps and from statusLiveData for the result of adding one.
 * setListVisible then settles whether the list or the no-data view shows. onAppSelected wraps the
 * add in a DeferredAction that only the dialog's OK button runs.
 */
package com.velbevel.devplayer.activities;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;

import app.click.TaggedClickListener;
import app.player.bridge.LoadInstalledPlayers;
import app.ui.ActivityViewModelAccessor;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.DeferredAction;
import app.ui.ShowExternalPlayerBindingInflater;
import app.ui.ShowExternalPlayerListCallback;
import app.ui.WrappedCallback;
import app.ui.binding.ShowExternalPlayerBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Lists the installed apps that can play video (FindVideoPlayerApps); picking one asks for a
 * confirmation and adds it to the external players (DeferredAction case 1), after which the screen
 * closes. With no such app, the no-data view shows.
 */
public final class ShowExternalPlayerListActivity extends BaseHiltActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Lazy: the ExternalPlayerViewModel is built on the first getValue().
     */
    public final ViewModelLazy viewModelDelegate;

    public ShowExternalPlayerListActivity() {
        super(ShowExternalPlayerBindingInflater.INSTANCE, 15);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class), new ActivityViewModelAccessor(this, 1), new ActivityViewModelAccessor(this, 0), new CreationExtrasSupplier(this, 2));
    }

    /** Shows the list when there are apps, otherwise the no-data view; the progress view goes. */
    public static void setListVisible(ShowExternalPlayerListActivity activity, boolean visible) {
        // Static, so callers that hold the activity can use it. The progress view is hidden in
        // both cases.
        ShowExternalPlayerBinding binding = (ShowExternalPlayerBinding) activity.getBinding();
        binding.progress.getRoot().setVisibility(8);
        // 0 is View.VISIBLE and 8 is View.GONE. The list and the no-data view always take opposite
        // states.
        binding.recyclerView.setVisibility(visible ? 0 : 8);
        binding.noData.getRoot().setVisibility(visible ? 8 : 0);
    }

    @Override
    public final void initViews() {
        ShowExternalPlayerBinding binding = (ShowExternalPlayerBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.external_player));
        binding.appBar.backButton.setOnClickListener(new TaggedClickListener(9, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void initData() {
        ShowExternalPlayerBinding binding = (ShowExternalPlayerBinding) getBinding();
        // Stays visible until setListVisible hides it.
        binding.progress.getRoot().setVisibility(0);
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) viewModelDelegate.getValue();
        // The job receives this activity's PackageManager to query the installed apps.
        LoadInstalledPlayers job = new LoadInstalledPlayers(viewModel, getPackageManager());
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
    }

    @Override
    public final void observeViewModel() {
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) viewModelDelegate.getValue();
        // Kind 0 closes the screen once a player is added, kind 1 shows the found apps.
        viewModel.statusLiveData.observe(this, new WrappedCallback(new ShowExternalPlayerListCallback(this, 0), 15));
        viewModel.progressLiveData.observe(this, new WrappedCallback(new ShowExternalPlayerListCallback(this, 1), 15));
    }

    /** A tapped app: asks before adding it under its label. */
    public final void onAppSelected(String appName, String packageName) {
        // Built before the dialog and run only from the OK button.
        DeferredAction addPlayer = new DeferredAction(this, appName, packageName, 1);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.external_player))
                .setMessage(appName + "\n" + packageName)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> addPlayer.execute())
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ShowExternalPlayerBinding binding = (ShowExternalPlayerBinding) getBinding();
        // Runs on every resume, so both ad containers are handled again whenever the user returns
        // to this screen.
        hideLayouts(binding.rlAds, binding.rlAds2);
    }
}
