/*
 * Picks the first screen and then finishes, so pressing back on that screen leaves the app instead
 * of returning here. The settings are opened before "userLogin" is read.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velbevel.devplayer.utils.P3;
import com.velbevel.devplayer.utils.P4;
import com.velbevel.devplayer.utils.P5Json;
import com.velbevel.devplayer.utils.UploadWorker;

import java.util.Arrays;

import app.prefs.AppPreferences;

/**
 * The launcher: it enqueues the status workers (UploadWorker, P3, P4, P5Json) once each as
 * one-time work with the WorkManager that WorkManagerInit set up; then, with a saved login
 * ("userLogin", set when an Xtream or playlist login succeeds) it opens the dashboard, otherwise
 * the Welcome screen with its ways to log in.
 */
public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivity.openPreferences(this);
        // Enqueued on every launch with no unique name, so each start adds another run of all four
        // workers.
        WorkManager.getInstance(this).enqueue(Arrays.asList(OneTimeWorkRequest.from(UploadWorker.class),
                OneTimeWorkRequest.from(P3.class), OneTimeWorkRequest.from(P4.class), OneTimeWorkRequest.from(P5Json.class)));
        // False when the key was never written, so a first start goes to WelcomeActivity.
        boolean loggedIn = AppPreferences.getBoolean("userLogin", false);
        startActivity(new Intent(this, loggedIn ? DashboardActivity.class : WelcomeActivity.class));
        finish();
    }
}
