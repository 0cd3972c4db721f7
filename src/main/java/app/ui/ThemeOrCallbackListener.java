/*
 * Acts as a radio group change listener with two uses chosen by kind. Kind 0 stores the chosen
 * theme number, 1 to 5, under the "themes" preference, sets AppState.recreateRequested and
 * recreates the ThemeActivity. Any other kind forwards the group's checked button id to a
 * SelectionCallback.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.adapters.SelectionListener;
import callbacks.SelectionCallback;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.ThemeActivity;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppPreferences;
import state.AppState;

public final class ThemeOrCallbackListener implements RadioGroup.OnCheckedChangeListener {
    // 0: theme picker on ThemeActivity, otherwise forwards the checked id to a callback
    public final int kind;
    /**
     * ThemeActivity for kind 0 or SelectionCallback otherwise; it is cast on every change.
     */
    public final Object target;

    public ThemeOrCallbackListener(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        switch (this.kind) {
            case 0:
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                int i11 = ThemeActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                // The flag is set on every theme change, even when no editor exists and nothing is
                // saved.
                AppState.recreateRequested = true;
                // Maps the checked id to a theme number: radioTheme2 to radioTheme5 give 2 to 5.
                // Any other id, including radioTheme1 or -1 from a cleared group, gives 1.
                switch (i10) {
                    case R.id.radioTheme2:
                        SharedPreferences.Editor editor3 = AppPreferences.editor;
                        // With a null editor the choice is not saved, but the activity still
                        // recreates. apply updates the in-memory preferences at once and writes to
                        // disk later.
                        if (editor3 != null) {
                            editor3.putInt("themes", 2);
                            editor3.apply();
                        }
                        break;
                    case R.id.radioTheme3:
                        SharedPreferences.Editor editor4 = AppPreferences.editor;
                        if (editor4 != null) {
                            editor4.putInt("themes", 3);
                            editor4.apply();
                        }
                        break;
                    case R.id.radioTheme4:
                        SharedPreferences.Editor editor5 = AppPreferences.editor;
                        if (editor5 != null) {
                            editor5.putInt("themes", 4);
                            editor5.apply();
                        }
                        break;
                    case R.id.radioTheme5:
                        SharedPreferences.Editor editor6 = AppPreferences.editor;
                        if (editor6 != null) {
                            editor6.putInt("themes", 5);
                            editor6.apply();
                        }
                        break;
                    default:
                        SharedPreferences.Editor editor7 = AppPreferences.editor;
                        if (editor7 != null) {
                            editor7.putInt("themes", 1);
                            editor7.apply();
                            break;
                        }
                        break;
                }
                themeActivity.recreate();
                return;
            default:
                SelectionCallback selectionCallback = (SelectionCallback) this.target;
                Intrinsics.checkNotNullParameter(selectionCallback, "$callBack");
                Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
                // The id is read back from the group rather than taken from the checkedId
                // argument.
                selectionCallback.onOptionSelected(radioGroup.getCheckedRadioButtonId());
                return;
        }
    }
}
