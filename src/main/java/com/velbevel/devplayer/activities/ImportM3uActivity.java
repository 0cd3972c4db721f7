/*
 * Drives the playlist import screen. initViews shows the status layout, launches ClearImportAction
 * in the ImportViewModel scope, and registers the result and step observers. It then asks the view
 * model's dataSource to fetch the URL, with a FetchImportAction as the callback. Success and the
 * current step reach ImportM3uResultHandler through LiveData. A failure thrown during the fetch
 * call is reported with a toast and a FALSE set on importSucceeded.
 */
package com.velbevel.devplayer.activities;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.ImportViewModel;

import app.cast.AppConstants;
import app.coroutines.ClearImportAction;
import jobs.FetchImportAction;
import app.epg.ToastMaker;

import app.ui.ActivityImportInflater;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.ImportM3uResultHandler;
import app.ui.WrappedCallback;
import app.ui.binding.ImportStatusBinding;

import java.net.ProtocolException;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ImportM3uActivity
 * <p>
 * Shows progress while an M3U playlist file is being loaded.
 */
public final class ImportM3uActivity extends BaseHiltActivity<ImportStatusBinding> {
    /** The start mode that ImportM3uResultHandler reads; this screen has one. */
    public static final int startMode = 0;

    /**
     * Resolved lazily and scoped to the activity's ViewModel store; initViews reads it several
     * times and gets the same instance each time.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ActivityViewModelAccessorAll(this, 21), new ActivityViewModelAccessorAll(this, 20), new CreationExtrasSupplier(this, 10));

    public ImportM3uActivity() {
        super(ActivityImportInflater.INSTANCE, 9);
    }

    @Override
    public final void setupObservers() {

        ((ImportViewModel) this.viewModel.getValue()).importSucceeded.observe(this, new WrappedCallback(new ImportM3uResultHandler(this, 0), 6));
        ((ImportViewModel) this.viewModel.getValue()).currentStep.observe(this, new WrappedCallback(new ImportM3uResultHandler(this, 1), 6));
    }

    @Override
    public final void initViews() {
        ImportStatusBinding binding = (ImportStatusBinding) getBinding();
        hideLayouts(binding.adsLayout, null);
        getIntent().getAction();
        // 0 is View.VISIBLE and 8 is View.GONE: this screen shows the status layout and hides the
        // guide view that the EPG screen uses.
        binding.statusLayout.setVisibility(0);
        binding.epgView.setVisibility(8);
        ImportViewModel viewModel = (ImportViewModel) this.viewModel.getValue();
        // launch returns without waiting for ClearImportAction to finish, so its completion is not
        // ordered before the fetch started below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearImportAction(viewModel, null));
        binding.loadingText.setText(getString(R.string.downloading_file));
        // Observers are attached before the fetch starts, so changes to importSucceeded and
        // currentStep that it raises already have a handler.
        setupObservers();

        ImportViewModel vm = (ImportViewModel) this.viewModel.getValue();

        MutableLiveData succeededLiveData = vm.importSucceeded;
        ToastMaker toastHelper = vm.toast;

        try {
            // lets javac accept the ProtocolException handler below
            if (false) {
                throw (ProtocolException) null;
            }
            FetchImportAction job = new FetchImportAction(vm, 0);
            // Only exceptions thrown while fetchUrl itself runs are caught here; failures the job
            // reports later fall outside these handlers.
            vm.dataSource.fetchUrl(job);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            int defaultValue = AppConstants.TOAST_STYLE;
            app.database.ToastMaker.make(2000, 1, toastHelper.context, "Low Memory").show();
            // Every failure path posts FALSE to importSucceeded, so its observer reacts the same way
            // whatever the cause.
            succeededLiveData.setValue(Boolean.FALSE);

        } catch (ProtocolException e) {
            e.printStackTrace();
            // Protocol errors get the generic message, and any other Exception falls through to
            // the unable-to-load message below; OutOfMemoryError is an Error rather than an
            // Exception, so it needs its own handler above.
            toastHelper.showLongToastRes(R.string.something_went_wrong);
            succeededLiveData.setValue(Boolean.FALSE);

        } catch (Exception e) {
            e.printStackTrace();
            toastHelper.showLongToastRes(R.string.unable_load_file);
            succeededLiveData.setValue(Boolean.FALSE);
        }

    }

    @Override
    public final void initData() {
    }
}
