/*
 * Handles the result of an M3U import as a one-argument Kotlin function whose behaviour is fixed
 * by the mode given at construction. Mode 0 treats the call as success: it records the login type
 * and login flag through the shared preferences editor, shows a success toast, opens the dashboard
 * and finishes the import activity. Any other mode receives a string and posts a runnable built
 * from it to the UI thread only when that string is non-empty. Every call returns Unit.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;

import app.common.ToastRunnable;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportM3uResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final ImportM3uActivity activity;

    public ImportM3uResultHandler(ImportM3uActivity importM3uActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = importM3uActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        int i2 = 1;
        ImportM3uActivity importM3uActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int activityMode = ImportM3uActivity.startMode;
                importM3uActivity.getClass();
                SharedPreferences.Editor editor = AppPreferences.editor;
                // The shared editor may be null; then nothing is saved, but the toast and
                // navigation below still happen.
                if (editor != null) {
                    editor.putString("login_type", "xtream code m3u");
                    editor.apply();
                }
                SharedPreferences.Editor loginEditor = AppPreferences.editor;
                if (loginEditor != null) {
                    loginEditor.putBoolean("userLogin", true);
                    loginEditor.apply();
                }
                // Posted through runOnUiThread so the toast is shown on the UI thread even if this
                // callback runs on another thread.
                importM3uActivity.runOnUiThread(new ToastRunnable("Movies, Series and Live updated successfully", importM3uActivity, 3000, 5));
                importM3uActivity.startActivity(new Intent(importM3uActivity, DashboardActivity.class));
                // Finishing removes the import screen from the back stack, so going back from the
                // dashboard does not return to it.
                importM3uActivity.finish();
                break;
            default:
                String str = (String) obj;
                // i2 ends as 0 only for a non-null, non-empty string; null or "" leaves it 1 and
                // nothing is posted.
                if (str != null && str.length() != 0) {
                    i2 = 0;
                }
                if (i2 == 0) {
                    importM3uActivity.runOnUiThread(new androidx.appcompat.app.r0_2(importM3uActivity, str, 27));
                    break;
                }
                break;
        }
        return unit;
    }
}
