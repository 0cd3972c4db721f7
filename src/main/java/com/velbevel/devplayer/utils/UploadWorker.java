package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.UserStatusCallback;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferences;

import com.velbevel.devplayer.firebase.models.User;

import app.net.HttpClientFactory;
import app.net.XtreamApi;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

/**
 * Background job that starts an asynchronous user status request; the result is handled by
 * UserStatusCallback.
 */
public final class UploadWorker extends Worker {
    public UploadWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            // The base URL ends with a slash because Retrofit resolves relative endpoint paths
            // against it.
            // The Firestore documents' base URL; the "firebase_url" setting points it at another
            // server (the stand-in on this machine).
            XtreamApi call = HttpClientFactory.INSTANCE.createRetrofit(AppPreferences.getString("firebase_url", "https://firestore.googleapis.com/v1/projects/YOUR_PROJECT_ID/databases/(default)/documents/")).create(XtreamApi.class);
            if (call != null) {
                Call<User> api = call.getUser("YOUR_API_KEY");
                if (api != null) {
                    // enqueue returns at once, so success below does not mean the request
                    // finished.
                    api.enqueue(new UserStatusCallback());
                }
            }
        } catch (Exception e) {
            // Only a failure while building or starting the request resets "statusChecked";
            // network errors later go to the callback.
            e.printStackTrace();
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putBoolean("statusChecked", false);
                editor.apply();
            }
        }
        return Result.success();
    }
}
