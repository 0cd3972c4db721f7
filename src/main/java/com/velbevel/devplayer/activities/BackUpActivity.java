/*
 * Backs up or restores six selectable data groups, choosing the mode from the launching intent's
 * action ("BackUp" or "restore"). The activity's fields hold the state shared between the UI and
 * the coroutine jobs: isBackUpMode, the six selection flags, selectedPath and selectedUri. Click
 * listeners (BackUpClickListener variants 0–3) and file-picker results (BackUpFilePickerCallback 0
 * and 1) drive the flow. startBackUpOrRestore reads the checkboxes and then either goes directly
 * to runSelectedAction for a backup, or, for a restore, checks the path and launches
 * BackUpStatusJob. Progress, success and error from BackUpViewModel come back through LiveData
 * observed with BackUpResultCallback variants 0–2.
 */
package com.velbevel.devplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.contract.ActivityResultContracts;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.google.android.material.internal.k_2;

import app.ui.binding.ActivityBackUpBinding;
import app.ui.binding.DialogButtonsBinding;

import ha.j_2;

import app.cast.AppConstants;
import helpers.ExternalPlayerLongClickListener;
import app.cast.FocusListener;

import java.io.File;

import jobs.BackUpJob;
import app.coroutines.BackUpStatusJob;
import app.coroutines.RestoreBackupJob;

import kotlin.jvm.internal.Reflection;

import app.media.Logger;

import app.database.ToastMaker;

import app.ui.ActivityBackUpBindingInflater;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.AnimationHelper;
import app.ui.BackUpClickListener;
import app.ui.BackUpFilePickerCallback;
import app.ui.BackUpResultCallback;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.WrappedCallback;

import utils.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backs up or restores app data, depending on the action of the launching intent.
 */
public final class BackUpActivity extends BaseHiltActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Defaults to backup mode; only the intent action in initViews changes it, so a missing or
     * unrecognised action leaves it true.
     */
    public boolean isBackUpMode = true;
    /**
     * All six start true and are overwritten from the checkboxes each time startBackUpOrRestore
     * runs, before any job is launched.
     */
    public boolean liveSelected = true, moviesSelected = true, seriesSelected = true;
    public boolean settingsSelected = true, accountsSelected = true, profilesSelected = true;
    /**
     * An empty string means no file has been chosen; a restore is refused while it stays empty.
     */
    public String selectedPath = "";
    /**
     * Null until assigned outside this class's shown methods; it is passed unchanged into both
     * BackUpJob and RestoreBackupJob.
     */
    public Uri selectedUri = null;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher saveFileLauncher, openFileLauncher;

    public BackUpActivity() {
        super(ActivityBackUpBindingInflater.INSTANCE, 2);
        ActivityViewModelAccessorAll factoryLambda = new ActivityViewModelAccessorAll(this, 6);
        // ViewModelLazy takes the class, then a store producer (accessor variant 7), a factory
        // producer (variant 6) and an extras producer; the view model is created on the first
        // getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackUpViewModel.class),
                new ActivityViewModelAccessorAll(this, 7), factoryLambda,
                new CreationExtrasSupplier(this, 3));
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why both launchers are registered in the constructor. Variant 0 handles the
        // create-document result and variant 1 the open result.
        ActivityResultContracts.StartActivityForResult saveContract = new ActivityResultContracts.StartActivityForResult();
        this.saveFileLauncher = registerForActivityResult(saveContract, new BackUpFilePickerCallback(this, 0));
        ActivityResultContracts.StartActivityForResult openContract = new ActivityResultContracts.StartActivityForResult();
        this.openFileLauncher = registerForActivityResult(openContract, new BackUpFilePickerCallback(this, 1));
    }

    @Override
    public final void initData() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        binding.appBar.backButton.setOnClickListener(new BackUpClickListener(this, 0));
        DialogButtonsBinding buttons = binding.buttons;
        ((Button) buttons.negativeButton).setText(getString(R.string.back));
        buttons.positiveButton.setOnClickListener(new BackUpClickListener(this, 1));
        buttons.negativeButton.setOnClickListener(new BackUpClickListener(this, 2));
        buttons.positiveButton.setOnFocusChangeListener(new FocusListener((Button) buttons.positiveButton, this, false));
        buttons.negativeButton.setOnFocusChangeListener(new FocusListener((Button) buttons.negativeButton, this, false));
        binding.actionButton.setOnFocusChangeListener(new FocusListener(binding.actionButton, this, false));
        binding.actionButton.setOnClickListener(new BackUpClickListener(this, 3));
    }

    @Override
    public final void observeViewModel() {
        // Observing with this activity as the LifecycleOwner means callbacks run only while it is
        // at least started, and the observers are removed when it is destroyed.
        getViewModel().progressLiveData.observe(this, new WrappedCallback(new BackUpResultCallback(this, 0), 2));
        getViewModel().successLiveData.observe(this, new WrappedCallback(new BackUpResultCallback(this, 1), 2));
        getViewModel().errorLiveData.observe(this, new WrappedCallback(new BackUpResultCallback(this, 2), 2));
    }

    @Override
    public final void initViews() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        Intent intent = getIntent();
        // A null intent or a null action skips the switch, leaving backup mode with an empty path
        // and no titles set.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "BackUp" -> {
                    isBackUpMode = true;
                    ((Button) binding.buttons.positiveButton).setText(getString(R.string.back_up));
                    binding.appBar.titleText.setText(getString(R.string.back_up));
                    binding.titleText.setText(getString(R.string.back_up));
                    // In both modes selectedPath is replaced by a value computed at launch and
                    // shown in pathText; in restore mode this is the value the empty-path check
                    // later tests.
                    selectedPath = k_2.G();
                    binding.pathText.setText(selectedPath);
                    binding.actionButton.setVisibility(View.VISIBLE);
                }
                case "restore" -> {
                    isBackUpMode = false;
                    ((Button) binding.buttons.positiveButton).setText(getString(R.string.restore));
                    binding.appBar.titleText.setText(getString(R.string.restore));
                    binding.titleText.setText(getString(R.string.restore));
                    binding.actionButton.setVisibility(View.VISIBLE);
                    selectedPath = k_2.F(null);
                    binding.pathText.setText(selectedPath);
                }
            }
        }
        k_2.Z(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        j_2.v(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Only a change to landscape recreates the
        // activity and re-runs the whole setup; a change to portrait does not.
        if (orientation == 2) {
            recreate();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        j_2.v(permissions, "permissions");
        j_2.v(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; results for any other code go only to the superclass.
        if (requestCode == 200) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty results array, as when the request
            // is interrupted, counts as not granted.
            boolean basicPermission = !(grantResults.length == 0) && grantResults[0] == 0;
            if (basicPermission) {
                Log.i("BackUpActivity", "Permission granted");
            } else if (Build.VERSION.SDK_INT >= 23) {
                // shouldShowRequestPermissionRationale returning false after a denial means the
                // system will not show the prompt again, so the explanation dialog is offered
                // instead. An empty permissions array shows nothing.
                boolean isDenied = !(permissions.length == 0) && !this.shouldShowRequestPermissionRationale(permissions[0]);
                if (isDenied) {
                    try {
                        // Any exception while building or showing the dialog is printed and
                        // swallowed, so in that case the result handling ends without a dialog.
                        Dialog permissionDialog = j_2.N(this, R.layout.confirmation_dialog);
                        permissionDialog.setCanceledOnTouchOutside(false);
                        TextView tvDescription = permissionDialog.findViewById(R.id.tvDescription);
                        TextView tvTitle = permissionDialog.findViewById(R.id.tvTitle);
                        if (tvTitle != null) {
                            tvTitle.setText(getString(R.string.permission));
                        }
                        if (tvDescription != null) {
                            tvDescription.setText(getString(R.string.permission_required));
                        }
                        Button positiveButton = permissionDialog.findViewById(R.id.buttonPositive);
                        positiveButton.setText(getString(R.string.ok));
                        positiveButton.setOnClickListener(new ExternalPlayerLongClickListener(this, permissionDialog));
                        Button negativeButton = permissionDialog.findViewById(R.id.buttonNegative);
                        negativeButton.setOnClickListener(new AnimationHelper(permissionDialog, 14));
                        positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, this, false));
                        negativeButton.setOnFocusChangeListener(new FocusListener(negativeButton, this, false));
                        // The dialog is shown only while the activity is not finishing, because
                        // showing a dialog on a finishing activity can fail.
                        boolean isNotAlive = !this.isFinishing();
                        if (isNotAlive) {
                            permissionDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideLayouts(((ActivityBackUpBinding) getBinding()).topLayout, ((ActivityBackUpBinding) getBinding()).bottomLayout);
    }

    /**
     * Opens the system create-document picker with a suggested name of "backup", then the
     * timestamp, then ".dev"; for a timestamp T the name is "backupT.dev". The chosen location
     * arrives in the variant 0 callback. Failures such as no activity being able to handle the
     * intent are printed rather than thrown.
     */
    public final void launchCreateDocument() {
        try {
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/whatever");
            intent.putExtra("android.intent.extra.TITLE", "backup" + ViewBindings.getBackupTimestamp() + ".dev");
            saveFileLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call returns the same instance, which ViewModelLazy creates on first use.
     */
    public final BackUpViewModel getViewModel() {
        return (BackUpViewModel) viewModel.getValue();
    }

    public final void startBackUpOrRestore() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        liveSelected = binding.liveCheckBox.isChecked();
        moviesSelected = binding.moviesCheckBox.isChecked();
        seriesSelected = binding.seriesCheckBox.isChecked();
        accountsSelected = binding.accountsCheckBox.isChecked();
        settingsSelected = binding.settingsCheckBox.isChecked();
        profilesSelected = binding.profilesCheckBox.isChecked();

        // A restore needs a non-empty path. On API 30 and above only the non-empty check applies;
        // below 30 the path must also exist as a file on disk.
        if (!isBackUpMode) {
            if (selectedPath.isEmpty()) {
                String msg = getString(R.string.please_select_file);
                // The toast is shown only when the message string is non-empty.
                boolean isHandled = msg == null || msg.isEmpty();
                if (!isHandled) {
                    int toastDuration = AppConstants.TOAST_STYLE;
                    ToastMaker.make(3000, 3, this, msg).show();
                }
            } else {
                if (Build.VERSION.SDK_INT >= 30) {
                    BackUpViewModel vm = getViewModel();
                    // The job is launched in viewModelScope, so it is cancelled when the view
                    // model is cleared. This branch does not call runSelectedAction itself.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackUpStatusJob(vm, null));
                } else {
                    File file = new File(selectedPath);
                    if (!file.exists()) {
                        String msg = getString(R.string.please_select_file);
                        boolean isHandled = msg == null || msg.isEmpty();
                        if (!isHandled) {
                            int toastDuration = AppConstants.TOAST_STYLE;
                            ToastMaker.make(3000, 3, this, msg).show();
                        }
                    } else {
                        BackUpViewModel vm = getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackUpStatusJob(vm, null));
                    }
                }
            }
        } else {
            // A backup skips the path checks entirely and starts at once.
            runSelectedAction();
        }
    }

    /**
     * The flags are passed as values at launch, so changing a checkbox after this point does not
     * affect a job that is already running.
     */
    public final void runSelectedAction() {
        Logger.show(this);
        if (isBackUpMode) {
            BackUpViewModel vm = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackUpJob(vm, liveSelected, moviesSelected, seriesSelected, accountsSelected, settingsSelected, profilesSelected, selectedUri, null));
        } else {
            BackUpViewModel vm = getViewModel();
            Uri start = selectedUri;
            j_2.v(selectedPath, "path");
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreBackupJob(start, vm, liveSelected, moviesSelected, seriesSelected, accountsSelected, settingsSelected, profilesSelected, selectedPath, null));
        }
    }
}
