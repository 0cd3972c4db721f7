/*
 * Reacts to a language choice in the radio group: it maps the checked button to a language code,
 * shows a confirmation toast, saves the code to preferences and recreates the activity.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppLanguageActivity;

import app.cast.AppConstants;
import text.StringUtils;
import app.database.ToastMaker;
import app.prefs.AppPreferences;
import app.ui.binding.AppLanguageBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AppLanguageActivity activity;
    public final String[] languageCodes;

    public LanguageCheckedListener(AppLanguageActivity appLanguageActivity, String[] languageCodes) {
        this.activity = appLanguageActivity;
        this.languageCodes = languageCodes;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int defaultId = AppLanguageActivity.DEFAULT_ID;
        AppLanguageActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String[] languageCodeArray = this.languageCodes;
        Intrinsics.checkNotNullParameter(languageCodeArray, "$languageCodeArray");
        // The checked button's view ID is used directly as an index into languageCodes, so each
        // button's ID must equal the position of its code; -1 (nothing checked) or an ID past the
        // end throws ArrayIndexOutOfBoundsException.
        String str = languageCodeArray[((AppLanguageBinding) this$0.getBinding()).radioGroup.getCheckedRadioButtonId()];
        String message = StringUtils.join(AppUtils.getLanguageName(str), " ", this$0.getString(R.string.language_selected));
        // The toast is skipped only when the joined message is null or empty.
        if (!(message == null || message.length() == 0)) {
            int toastStyle = AppConstants.TOAST_STYLE;
            ToastMaker.make(3000, 1, this$0, message).show();
        }
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the new code is readable before recreate runs.
            editor.putString("language", str);
            editor.apply();
        }
        this$0.fromDashboard = true;
        this$0.recreate();
    }
}
