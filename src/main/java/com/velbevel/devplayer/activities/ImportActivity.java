/*
 * Drives an import that can resume where it stopped. initViews picks the first step whose
 * completion flag in AppPreferences is still false, sets the view model's currentStep and starts
 * the matching fetch. Steps run in a fixed order: VOD categories, VOD streams, series categories,
 * series, live categories, live streams. The two live steps are skipped when
 * AppPreferences.isHideLiveTv() is true, and when nothing is left, importComplete is set to true.
 * observeViewModel passes importComplete and currentStep changes to ImportStatusHandler selectors
 * 0 and 1.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ImportStatusBinding;

import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.google.android.material.internal.k_2;

import ha.j_2;

import kotlin.jvm.internal.Reflection;

import m4.y_2;

import app.prefs.AppPreferences;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.ImportBindingInflater;
import app.ui.ImportStatusHandler;
import app.ui.WrappedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ImportActivity extends BaseHiltActivity {
    public static final int DEFAULT_CODE = 0;

    public final String stepKey0;

    public final String stepKey1;

    public final String stepKey2;

    public final String stepKey3;

    public final String stepKey4;

    public final String stepKey5;

    public final String stepKey6;

    public final ViewModelLazy viewModel;

    public ImportActivity() {
        super(ImportBindingInflater.instance, 7);
        this.stepKey0 = "0";
        this.stepKey1 = "1";
        this.stepKey2 = "2";
        this.stepKey3 = "3";
        this.stepKey4 = "4";
        this.stepKey5 = "5";
        this.stepKey6 = "6";

        ActivityViewModelAccessorAll factoryProducer = new ActivityViewModelAccessorAll(this, 16);
        // ViewModelLazy takes the store producer (selector 17), the factory producer (selector 16)
        // and the creation extras. It creates the view model on the first getValue() and returns
        // the same instance on later calls.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ActivityViewModelAccessorAll(this, 17), factoryProducer, new CreationExtrasSupplier(this, 8));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        ImportViewModel importViewModel = (ImportViewModel) this.viewModel.getValue();
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        importViewModel.importComplete.observe(this, new WrappedCallback(new ImportStatusHandler(this, 0), 4));
        ImportViewModel stepViewModel = (ImportViewModel) this.viewModel.getValue();
        stepViewModel.currentStep.observe(this, new WrappedCallback(new ImportStatusHandler(this, 1), 4));
    }

    @Override
    public final void initViews() {
        ImportStatusBinding binding = (ImportStatusBinding) this.getBinding();
        boolean liveEnabled = AppPreferences.isHideLiveTv();
        k_2.U(binding.liveView, liveEnabled);
        ((ImportStatusBinding) this.getBinding()).epgView.setVisibility(8);
        // The whole import is skipped unless j_2.T() returns true.
        if (j_2.T()) {
            ImportViewModel importViewModel = (ImportViewModel) this.viewModel.getValue();
            // The counters are reset on each initViews. Exactly one fetch branch below adds one to
            // totalCount, so starting a step leaves it at 1, while the finished case leaves it at
            // 0.
            importViewModel.counter = 0;
            importViewModel.totalCount = 0;
            boolean movieCategoryDone = AppPreferences.getBoolean("movieCategoryApiStatus", false);
            MutableLiveData currentStep = importViewModel.currentStep;
            // Resume the import at the first step that has not completed yet
            if (!movieCategoryDone) {
                // The date is stored only when the import starts from the first step. apply()
                // writes it asynchronously and is skipped when the editor is null.
                AppPreferences.putString("date", y_2.y());
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.apply();
                }
                importViewModel.totalCount++;
                // Each branch pairs its fetch with one step constant: stepStart here, then
                // stepVodCategories with the VOD streams fetch, and so on. For example, with movie
                // categories done but movie data not, currentStep becomes stepVodCategories and
                // fetchStreams("get_vod_streams") runs.
                currentStep.setValue(importViewModel.stepStart);
                importViewModel.fetchCategories("get_vod_categories");
            } else if (!AppPreferences.getBoolean("movieDataApiStatus", false)) {
                importViewModel.totalCount++;
                currentStep.setValue(importViewModel.stepVodCategories);
                importViewModel.fetchStreams("get_vod_streams");
            } else if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) {
                importViewModel.totalCount++;
                currentStep.setValue(importViewModel.stepVodStreams);
                importViewModel.fetchCategories("get_series_categories");
            } else if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                importViewModel.totalCount++;
                currentStep.setValue(importViewModel.stepSeriesCategories);
                importViewModel.fetchSeries();
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) {
                importViewModel.totalCount++;
                currentStep.setValue(importViewModel.stepSeries);
                importViewModel.fetchCategories("get_live_categories");
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getBoolean("liveDataApiStatus", false)) {
                importViewModel.totalCount++;
                currentStep.setValue(importViewModel.stepLiveCategories);
                importViewModel.fetchStreams("get_live_streams");
            } else {
                // Reached when every needed flag is true; the observer with selector 0 receives
                // this true value.
                importViewModel.importComplete.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.prefs;
        String language = "es";
        if (prefs != null) {
            String savedLanguage = prefs.getString("language", "es");
            if (savedLanguage != null) {
                language = savedLanguage;
            }
        }

        // y_2.i0 runs unless j_2.b(language, "en") holds. Missing preferences or a missing value
        // fall back to "es".
        if (!j_2.b(language, "en")) {
            y_2.i0(this);
        }
    }

    /**
     * Each ad layout is null-checked and hidden on its own, so a null one does not stop the other
     * from being set to GONE.
     */
    public final void hideProgressViews() {
        ImportStatusBinding binding = (ImportStatusBinding) this.getBinding();
        ImportStatusBinding secondBinding = (ImportStatusBinding) this.getBinding();
        View progressLayout = binding.adsLayout;
        if (progressLayout != null) {
            progressLayout.setVisibility(8);
        }

        View progressLayout2 = secondBinding.adsLayout2;
        if (progressLayout2 != null) {
            progressLayout2.setVisibility(8);
        }
    }
}
