/*
 * Runs the program-guide sync screen. initViews fills the status texts, hides the ads layout and
 * status bar, and shows the guide view. It then registers observers and launches EpgSyncJob in the
 * ImportViewModel's coroutine scope. Progress and warnings come back through the view model's
 * LiveData fields to ImportEpgCallback, so the activity holds no import state of its own.
 */
package com.velbevel.devplayer.activities;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.ImportViewModel;

import app.coroutines.EpgSyncJob;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.ImportBindingInflater2;
import app.ui.ImportEpgCallback;
import app.ui.WrappedCallback;

import app.ui.binding.ImportStatusBinding;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ImportEPGActivity
 * <p>
 * Shows progress while the Electronic Program Guide (EPG) is being updated.
 */
public final class ImportEPGActivity extends BaseHiltActivity<ImportStatusBinding> {
    /** Read by ImportEpgCallback before each result; the import runs in one mode only. */
    public static final int startMode = 0;

    /**
     * Created lazily on the first getValue call and held in the activity's ViewModel store, so
     * every access returns the same ImportViewModel, and it survives configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ActivityViewModelAccessorAll(this, 19), new ActivityViewModelAccessorAll(this, 18), new CreationExtrasSupplier(this, 9));

    public ImportEPGActivity() {
        super(ImportBindingInflater2.INSTANCE, 8);
    }

    /**
     * Both observers are bound to this activity's lifecycle, so progress and warnings stop being
     * delivered once the activity is destroyed.
     */
    @Override
    public final void setupObservers() {

        ((ImportViewModel) viewModel.getValue()).progressState.observe(this, new WrappedCallback(new ImportEpgCallback(this, 0), 5));
        ((ImportViewModel) this.viewModel.getValue()).importWarning.observe(this, new WrappedCallback(new ImportEpgCallback(this, 1), 5));
    }

    @Override
    public final void initViews() {
        ImportStatusBinding binding = (ImportStatusBinding) getBinding();
        String string = getResources().getString(R.string.downloading_tv_guide);
        // A few lines below, this text is replaced by the update-and-wait message, so only the
        // later string stays visible.
        binding.importingText.setText(string);
        View adsLayout = ((ImportStatusBinding) getBinding()).adsLayout;
        if (adsLayout != null) {
            // 8 is View.GONE, so the ads layout takes no space; the null check allows layouts that
            // lack it.
            adsLayout.setVisibility(8);
        }
        ((ImportStatusBinding) getBinding()).epgStatusText.setText(getString(R.string.updating));
        String string2 = getString(R.string.now_update) + " " + getString(R.string.epg) + ". \n" + getString(R.string.please_wait);
        ((ImportStatusBinding) getBinding()).importingText.setText(string2);
        // Observers are registered before the sync job is launched, so its progress updates
        // already have a handler.
        setupObservers();
        binding.statusBar.setVisibility(8);
        binding.epgView.setVisibility(0);
        ImportViewModel viewModel = (ImportViewModel) this.viewModel.getValue();
        // Launching in viewModelScope ties the sync to the view model rather than the activity, so
        // it keeps running across rotation and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgSyncJob(viewModel, null));
    }

    @Override
    public final void initData() {
    }
}
