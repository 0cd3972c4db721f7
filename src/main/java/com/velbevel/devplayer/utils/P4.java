/*
 * A background job that runs two app checks, AppChecks.isVerified and RuntimeChecks.isValid, and
 * writes "isActive" as false in AppPreferences if either one fails. After the checks it stores
 * "isP4Checked" as true, so later runs skip them.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferences;

import com.bumptech.glide.AppChecks;

import ha.RuntimeChecks;

import org.jetbrains.annotations.NotNull;

public final class P4 extends Worker {

    public P4(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }


    @Override
    public Result doWork() {
        m4.y_2.k(P4.this, "P4 testing done");

        // The checks run only until "isP4Checked" has been stored
        SharedPreferences preferences = AppPreferences.preferences;
        // A null preferences object counts as not yet checked, so the checks run again on each
        // execution until preferences exist.
        if (preferences == null || !preferences.getBoolean("isP4Checked", false)) {
            if (!AppChecks.isVerified()) {
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isActive", false);
                    editor.apply();
                }
            }
            if (!RuntimeChecks.isValid()) {
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isActive", false);
                    editor.apply();
                }
            }
            // The flag is written even after a failed check, so a failure is not checked again on
            // later runs.
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putBoolean("isP4Checked", true);
                editor.apply();
            }
        }
        // Success is returned in every case, so WorkManager never retries this job.
        return Result.success();
    }
}
