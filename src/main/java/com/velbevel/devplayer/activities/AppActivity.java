package com.velbevel.devplayer.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.gms.util.NotificationChannels;
import app.prefs.AppPreferences;
import app.ui.HiltBaseApplication;

/**
 * The Application: its Hilt component comes from HiltBaseApplication, {@link #instance} serves
 * as the app's context, and at start it opens the settings file for every holder the code reads
 * it from and creates the recording notification channel.
 */
public final class AppActivity extends HiltBaseApplication {
    public static AppActivity instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The settings of this Application's context, not of an earlier one in the same process.
        AppPreferences.preferences = null;
        openPreferences(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // The recorder posts its progress on this channel (NotificationChannels.setRecordingChannelId).
                manager.createNotificationChannel(NotificationChannels.createRecordingChannel());
            }
        }
    }

    /**
     * Opens "xtreamplayerPreference_helper" once and hands the same SharedPreferences and Editor
     * to AppPreferences, k_2 (k, l) and c_2 (e, f). The launcher calls it too, so a screen started
     * before the Application (a test, a restore) finds them set.
     */
    public static void openPreferences(Context context) {
        AppPreferences.open(context);
        com.google.android.material.internal.k_2.k = AppPreferences.preferences;
        com.google.android.material.internal.k_2.l = AppPreferences.editor;
        com.bumptech.glide.c_2.e = AppPreferences.preferences;
        com.bumptech.glide.c_2.f = AppPreferences.editor;
    }
}
