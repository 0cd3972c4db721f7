/*
 * Click handler with two forms, chosen by constructor. Mode 0 validates a file name and a duration
 * in minutes, then starts recording the model's stream into "<name>.ts". Mode 1 runs an optional
 * callback. If the network is available it resets the cached API state for the given content type
 * and starts ImportM3uActivity or ImportActivity; otherwise it shows a network-error toast. The
 * three Object fields hold different types per mode and are cast back in onClick, so their meaning
 * depends on mode.
 */
package app.cast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.AppUtils;
import m4.y_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.cache.DataHolder;
import app.database.ToastMaker;
import app.listeners.Callback2;
import app.media.CoroutineHolder;
import app.prefs.AppPreferences;
import app.recording.RecordingHelper;
import ha.j_2;
import text.StringUtils;
import app.listeners.ToastHelper;

public final class ImportClickListener implements View.OnClickListener {
    /**
     * 0 for the recording form and 1 for the import form. Set only by the constructors and used to
     * pick the switch case.
     */
    public final int mode;
    /**
     * Mode 0: the file-name EditText. Mode 1: a Callback2 that may be null.
     */
    public final Object inputOrCallback;
    /**
     * Mode 0: the duration EditText. Mode 1: the content type string, matched against "series",
     * "live" and "movie", with anything else resetting all data.
     */
    public final Object durationOrType;
    public final Context context;
    /**
     * Mode 0: the StreamDataModel to record. Mode 1: a CoroutineHolder whose toastHelper is cast
     * to ToastHelper on the network-error path.
     */
    public final Object modelOrOwner;
    public final Dialog dialog;

    public ImportClickListener(EditText fileName, EditText duration, Context context, StreamDataModel model, Dialog dialog) {
        this.mode = 0;
        this.inputOrCallback = fileName;
        this.durationOrType = duration;
        this.context = context;
        this.modelOrOwner = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Context context = this.context;
        switch (mode) {
            case 0:
                EditText fileName = (EditText) this.inputOrCallback;
                EditText duration = (EditText) this.durationOrType;
                StreamDataModel model = (StreamDataModel) this.modelOrOwner;
                String strObj = fileName.getText().toString();
                String strObj2 = duration.getText().toString();
                // Only emptiness is checked, so whitespace passes. The file name is checked first,
                // so when both fields are empty only the file name gets the error and focus.
                if (TextUtils.isEmpty(strObj)) {
                    fileName.requestFocus();
                    fileName.setError(context.getString(R.string.please_enter_file));
                    return;
                } else if (TextUtils.isEmpty(strObj2)) {
                    duration.requestFocus();
                    duration.setError(context.getString(R.string.enter_duration_validation));
                    return;
                } else {
                    // The duration is entered in minutes
                    long durationMs = AppUtils.toLong(strObj2) * 60 * 1000;
                    String streamId = AppUtils.formatStreamId(model.getStreamId());
                    // ".ts" is appended to the typed name, so "show" is recorded as "show.ts". The
                    // dialog closes only after startRecording returns.
                    RecordingHelper.startRecording(context, StringUtils.concat(strObj, ".ts"), durationMs, streamId);
                    dialog.dismiss();
                    return;
                }
            default:
                Callback2 callback = (Callback2) this.inputOrCallback;
                String type = (String) this.durationOrType;
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.modelOrOwner;
                if (callback != null) {
                    // Runs before the network check, so the callback fires even when the import is
                    // skipped for lack of network.
                    callback.execute();
                }
                if (AppUtils.isNetworkAvailable(true)) {
                    try {
                        // Reset the cached API state of the chosen content type before importing again
                        switch (type.hashCode()) {
                            case -905838985:
                                if (type.equals("series")) {
                                    // AppPreferences.editor is read and null-checked separately
                                    // for each flag, so a null editor only skips that write and
                                    // the reset continues.
                                    SharedPreferences.Editor editor = AppPreferences.editor;
                                    if (editor != null) {
                                        editor.putBoolean("seriesCategoryApiStatus", false);
                                        editor.apply();
                                    }
                                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                                    if (editor2 != null) {
                                        editor2.putBoolean("seriesDataApiStatus", false);
                                        editor2.apply();
                                    }
                                    y_2.j = null;
                                    SharedPreferences.Editor editor3 = AppPreferences.editor;
                                    if (editor3 != null) {
                                        editor3.putBoolean("backdropApiStatus", false);
                                        editor3.apply();
                                    }
                                    // When getCache returns a holder, its list is cleared; with no
                                    // holder, the series reset ends here.
                                    ToastMaker.Cache holder = ToastMaker.getCache();
                                    if (holder != null) {
                                        holder.list = null;
                                        break;
                                    }
                                } else {
                                    AppUtils.resetAllData();
                                }
                                break;
                            case 3322092:
                                if (type.equals("live")) {
                                    SharedPreferences.Editor editor4 = AppPreferences.editor;
                                    if (editor4 != null) {
                                        editor4.putBoolean("liveCategoryApiStatus", false);
                                        editor4.apply();
                                    }
                                    SharedPreferences.Editor editor5 = AppPreferences.editor;
                                    if (editor5 != null) {
                                        editor5.putBoolean("liveDataApiStatus", false);
                                        editor5.apply();
                                    }
                                    // Resetting live only touches its two flags and this field;
                                    // the backdrop flag and the cached list are left as they are.
                                    k_2.m = null;
                                } else {
                                    AppUtils.resetAllData();
                                }
                                break;
                            case 104087344:
                                if (type.equals("movie")) {
                                    SharedPreferences.Editor editor6 = AppPreferences.editor;
                                    if (editor6 != null) {
                                        editor6.putBoolean("movieCategoryApiStatus", false);
                                        editor6.apply();
                                    }
                                    SharedPreferences.Editor editor7 = AppPreferences.editor;
                                    if (editor7 != null) {
                                        editor7.putBoolean("movieDataApiStatus", false);
                                        editor7.apply();
                                    }
                                    SharedPreferences.Editor editor8 = AppPreferences.editor;
                                    if (editor8 != null) {
                                        editor8.putBoolean("backdropApiStatus", false);
                                        editor8.apply();
                                    }
                                    j_2.c = null;
                                    ToastMaker.Cache holder2 = ToastMaker.getCache();
                                    if (holder2 != null) {
                                        holder2.list = null;
                                        break;
                                    }
                                } else {
                                    AppUtils.resetAllData();
                                }
                                break;
                            default:
                                AppUtils.resetAllData();
                                break;
                        }
                        // The target activity follows AppUtils.isM3uMode at click time. This is
                        // inside the try, so a failure building or starting it is printed and
                        // swallowed.
                        Intent intent = new Intent(context,
                                AppUtils.isM3uMode() ? ImportM3uActivity.class : ImportActivity.class);
                        // startActivity is skipped when context is null.
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((ToastHelper) coroutineHolder.toastHelper).showLongToast("Network error occurred! Please check your internet connection");
                }
                // Reached after either network outcome, including when the reset or the activity
                // start threw inside the try.
                dialog.dismiss();
                return;
        }
    }

    /**
     * Import form: callback may be null, and type decides which cached API state is cleared before
     * importing again.
     */
    public ImportClickListener(Callback2 callback, Context context, String type, CoroutineHolder owner, Dialog dialog) {
        this.mode = 1;
        this.inputOrCallback = callback;
        this.context = context;
        this.durationOrType = type;
        this.modelOrOwner = owner;
        this.dialog = dialog;
    }

    /**
     * The refresh dialog's form (ExternalPlayerViewHolder.showRefreshDialog hands its own holder,
     * which keeps no toasts): the network-error toast goes through a dispatcher-role
     * CoroutineHolder's ToastHelper.
     */
    public ImportClickListener(Callback2 callback, Context context, String type, app.media.ExternalPlayerViewHolder holder, Dialog dialog) {
        // Delegates to the CoroutineHolder constructor, so this form also runs as mode 1.
        this(callback, context, type, new CoroutineHolder(18), dialog);
    }
}
