package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferences;

import com.bumptech.glide.AppChecks;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

/**
 * Background job that checks each value from AppChecks.getEncodedValues() and clears "isActive" on
 * the first value that fails the check.
 */
public final class P3 extends Worker {
    public P3(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Always reports success, so WorkManager never retries this job, whatever the check found.
     */
    @Override
    public Result doWork() {
        m4.y_2.k(P3.this, "P3 testing done");
        try {
            // Retrieve the Base64-encoded values
            List<String> base64Messages = AppChecks.getEncodedValues();

            // Check if the list of messages is not empty
            if (!base64Messages.isEmpty()) {
                // Iterate through each Base64 message
                for (String base64Message : base64Messages) {
                    // Starts empty so that a value that fails to decode still reaches the check
                    // below and is treated as a mismatch.
                    String decodedString = "";
                    try {
                        // Decode the Base64 string to get the original bytes
                        byte[] dataReceive = android.util.Base64.decode(base64Message, 0);

                        // Convert the decoded bytes to a readable string using UTF-8 encoding
                        decodedString = new String(dataReceive, StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        // Print the stack trace for debugging in case of exception
                        e.printStackTrace();
                    }
                    // The third argument is passed as false to StringsKt.contains; every value
                    // must pass for "isActive" to stay untouched.
                    if (StringsKt.contains(decodedString, "xc", false)) {
                        Log.e("p3","matched");
                    } else {
                        // Mark the app as not active in shared preferences
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        // The shared editor may not be set up yet; the flag is then left
                        // unchanged.
                        if (editor != null) {
                            editor.putBoolean("isActive", false);
                            editor.apply();
                        }
                        // One failing value is enough, so the remaining values are not checked.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.success();
    }
}
