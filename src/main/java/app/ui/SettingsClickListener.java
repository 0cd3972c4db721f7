/*
 * Handles the two save buttons of the settings screen. Each one writes one text field through
 * AppPreferences.editor and reports the outcome with a toast. Action 0 saves the passwordInput
 * text under userAgent. Action 1 trims the usernameInput text, checks that it is a URL and saves
 * it under epg_url. An empty field shows a required error on that field and writes nothing.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.SettingActivity;

import app.ui.binding.OptionsScreenBinding;

import app.cast.AppConstants;
import app.database.ToastMaker;
import app.prefs.AppPreferences;
import toast.ToastHelper;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final OptionsScreenBinding binding;
    public final SettingActivity activity;
    public final int action;

    /**
     * The two constructors differ only in parameter order. Activity first gives action 0 and
     * binding first gives action 1, so swapping the arguments changes what the button does.
     */
    public SettingsClickListener(SettingActivity activity, OptionsScreenBinding binding) {
        this.action = 0;
        this.activity = activity;
        this.binding = binding;
    }

    public SettingsClickListener(OptionsScreenBinding binding, SettingActivity activity) {
        this.action = 1;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OptionsScreenBinding binding = this.binding;
        SettingActivity activity = this.activity;
        switch (action) {
            case 0:
                int defaultIndex = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                com.bumptech.glide.c_2.w0(activity, view);
                EditText passwordInput = binding.passwordInput;
                // This text is not trimmed, so a lone space has length 1 and is saved as is. Only
                // a fully empty field is rejected.
                String userAgent = passwordInput.getText().toString();
                if (userAgent.length() == 0) {
                    passwordInput.setError(activity.getString(R.string.required));
                    // Focus moves to the field that has the error, while the action 1 branch sets
                    // its error without moving focus.
                    passwordInput.requestFocus();
                } else {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    // With no editor the value is not saved, yet the toast below still shows.
                    if (editor != null) {
                        editor.putString("userAgent", userAgent);
                        // apply writes in the background and reports no failure to the caller.
                        editor.apply();
                    }
                    String title = activity.getString(R.string.Refreshed);
                    // The toast shows only when the string resource resolves to non-empty text.
                    if (!(title == null || title.length() == 0)) {
                        int constantValue = AppConstants.TOAST_STYLE;
                        AppActivity mActivity = AppActivity.instance;
                        ToastHelper.show(3000, 1, title);
                    }
                }
                break;
            default:
                int indexValue = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditText usernameInput = binding.usernameInput;
                // The text is trimmed first, so whitespace-only input becomes empty and gets the
                // required error. For example, " abc " becomes abc, which URLUtil.isValidUrl
                // rejects, so the url_not_valid toast shows and nothing is saved.
                String epgUrl = StringsKt.trim(usernameInput.getText().toString()).toString();
                if (epgUrl.length() == 0) {
                    usernameInput.setError(activity.getString(R.string.required));
                } else if (URLUtil.isValidUrl(epgUrl)) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("epg_url", epgUrl);
                        editor.apply();
                    }
                    String message = activity.getString(R.string.save_successfully);
                    if (!(message == null || message.length() == 0)) {
                        int constantValue = AppConstants.TOAST_STYLE;
                        ToastMaker.make(3000, 1, activity, message).show();
                    }
                } else {
                    String message = activity.getString(R.string.url_not_valid);
                    if (!(message == null || message.length() == 0)) {
                        int constantValue = AppConstants.TOAST_STYLE;
                        ToastMaker.make(3000, 3, activity, message).show();
                    }
                }
                break;
        }
    }
}
