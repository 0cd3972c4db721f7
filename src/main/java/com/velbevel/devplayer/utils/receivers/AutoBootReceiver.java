/*
 * Handles two system broadcasts. After the user unlocks the device, it initialises WorkManager
 * once and records that in a preference flag. After boot completes, it opens SplashActivity unless
 * auto boot has been switched off. A null context makes it do nothing.
 */
package com.velbevel.devplayer.utils.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.velbevel.devplayer.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Configuration;
import androidx.work.WorkManager;

public final class AutoBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent throws here, before anything else runs.
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (context != null) {
            // Initialise the work manager once, after the user unlocks the device
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_UNLOCKED")) {
                // The package name followed by _preferences is the file name Android's default
                // shared preferences use, so the flag lands in that file.
                String prefsName = context.getPackageName() + "_preferences";
                final SharedPreferences sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

                // The flag defaults to false, so the first unlock that finds it unset does this
                // work and later unlocks skip it.
                if (!sharedPrefs.getBoolean("is_work_manager_initialized", false)) {
                    // WorkManagerInit has set it up already when the app's process started; a
                    // second initialize would throw.
                    if (!WorkManager.isInitialized()) {
                        WorkManager.initialize(context, new Configuration.Builder().build());
                    }
                    sharedPrefs.edit().putBoolean("is_work_manager_initialized", true).apply();
                }
            }
            // This is read for every broadcast, but only boot completion acts on it; a missing
            // autoBootEnable key counts as enabled.
            SharedPreferences sharedPreferences = context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…e, Activity.MODE_PRIVATE)");

            if (sharedPreferences.getBoolean("autoBootEnable", true)) {
                if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
                    Intent intent1 = new Intent(context, SplashActivity.class);
                    // Android needs a new task to start an activity from a receiver's context,
                    // because that context is not an activity.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            }
        }
    }
}
