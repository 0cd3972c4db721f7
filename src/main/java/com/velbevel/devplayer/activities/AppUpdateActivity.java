/*
 * Sets up an update-check screen in which the app bar and two dialog buttons are wired to
 * AppUpdateClickListener variants. initData also runs a VersionCheckTask through runOnUiThread.
 * initViews starts an asynchronous check: an UpdateSource callable runs on RxJava's io scheduler,
 * and its String result is delivered to an UpdateObserver on the Android main thread, with the
 * progress bar made visible beforehand. Each onResume writes the app name and version into the app
 * bar when those views exist, then hides the top and bottom layouts.
 */
package com.velbevel.devplayer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import callbacks.UpdateListener;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;

import app.ui.binding.AppBarBinding;
import app.ui.binding.AppUpdateBinding;
import app.ui.binding.DialogButtonsBinding;

import app.cast.FocusListener;
import helpers.UpdateHandler;
import helpers.UpdateObserver;
import helpers.UpdateSource;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Reflection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.AppUpdateClickListener;
import app.ui.AppUpdateInflater;
import app.ui.BaseBindingActivity;

import update.VersionCheckTask;

import utils.ViewBindings;

/**
 * AppUpdateActivity
 *
 * Activity responsible for checking and displaying application update information.
 */
public final class AppUpdateActivity extends BaseBindingActivity implements UpdateListener {

    public boolean fromDashboard;

    /** Leaves the screen: the back arrow and the negative button (AppUpdateClickListener). */
    public final UpdateHandler updateHandler = new UpdateHandler(this);

    public static final int DEFAULT_ID = 0;

    public AppUpdateActivity() {
        super(AppUpdateInflater.INSTANCE);

        Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class);
    }

    @Override
    public final void initData() {
        AppUpdateBinding binding = (AppUpdateBinding) getBinding();

        AppBarBinding appBar = binding.appBar;
        appBar.titleText.setText(getString(R.string.check_update));

        // The back button receives variant 0 here and variant 1 just below. A View keeps only the
        // last click listener set on it, so variant 1 is the one that handles back clicks.
        AppUpdateClickListener onClickListener = new AppUpdateClickListener(this, 0);
        appBar.backButton.setOnClickListener(onClickListener);

        View.OnClickListener onClickListener2 = new AppUpdateClickListener(this, 1);
        binding.appBar.backButton.setOnClickListener(onClickListener2);

        DialogButtonsBinding dialogButtons = binding.buttons;
        ((Button) dialogButtons.negativeButton).setText(getString(R.string.back));

        Button positiveButton = (Button) dialogButtons.positiveButton;
        positiveButton.setText(getString(R.string.check_update));

        // The positive button, labelled as the update check, uses variant 2; the negative button,
        // labelled back, uses variant 3.
        View.OnClickListener onClickListener3 = new AppUpdateClickListener(this, 2);
        positiveButton.setOnClickListener(onClickListener3);

        Button negativeButton = (Button) dialogButtons.negativeButton;
        View.OnClickListener onClickListener4 = new AppUpdateClickListener(this, 3);
        negativeButton.setOnClickListener(onClickListener4);

        Button positiveButton2 = (Button) dialogButtons.positiveButton;
        View.OnFocusChangeListener onFocusListener = new FocusListener(positiveButton2, this, false);
        positiveButton2.setOnFocusChangeListener(onFocusListener);
        Button negativeButton2 = (Button) dialogButtons.negativeButton;
        View.OnFocusChangeListener onFocusListener2 = new FocusListener(negativeButton2, this, false);
        negativeButton2.setOnFocusChangeListener(onFocusListener2);

        // runOnUiThread runs the task at once when called on the main thread and otherwise posts
        // it to the main thread's queue.
        VersionCheckTask task = new VersionCheckTask(this, false, "1.0");
        runOnUiThread(task);
    }

    @Override
    public final void observeViewModel() {
        // ViewModel observers not used in this activity
    }

    @Override
    public final void initViews() {
        // Every call starts a fresh check, so each time initViews runs another subscription is
        // created.
        checkForUpdate(); // Start the update check
    }

    public final void checkForUpdate() {
        AppUpdateBinding binding = (AppUpdateBinding) getBinding();
        // The progress bar is shown before subscribing, so it is already visible while the
        // callable runs on the background thread.
        binding.progressBar.setVisibility(View.VISIBLE);

        UpdateSource updateSource = new UpdateSource();
        // fromCallable defers calling UpdateSource until subscription, which lets subscribeOn move
        // that work onto the io scheduler.
        Observable<String> observable = Observable.fromCallable(updateSource);
        Scheduler io = Schedulers.io();
        if (io == null) {
            throw new NullPointerException("scheduler is null");
        }
        Observable<String> subscribeOn = observable.subscribeOn(io);
        Scheduler main = AndroidSchedulers.mainThread();
        if (main == null) {
            throw new NullPointerException("scheduler == null");
        }
        // observeOn switches delivery to the main thread, so UpdateObserver can touch views; only
        // the callable itself runs on the io thread.
        subscribeOn.observeOn(main).subscribe(new UpdateObserver(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateBinding binding3 = (AppUpdateBinding) getBinding();
        AppBarBinding appBar = binding3.appBar;

        // Update the UI with the app's name and version
        if (appBar.appNameText != null) {
            appBar.appNameText.setText(ViewBindings.getAppName());
        }

        if (appBar.versionText != null) {
            appBar.versionText.setText(ViewBindings.getAppVersion());
        }

        AppUpdateBinding binding = (AppUpdateBinding) getBinding();
        RelativeLayout topView = binding.topLayout;
        AppUpdateBinding binding2 = (AppUpdateBinding) getBinding();
        RelativeLayout bottomLayout = binding2.bottomLayout;
        RelativeLayout bottomView = bottomLayout;
        // Runs on every resume, not only the first, so the layouts are hidden again after
        // returning from another screen.
        hideLayouts(topView, bottomView);
    }
}
