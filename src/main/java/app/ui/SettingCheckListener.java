/*
 * Reacts to checked-state changes on settings toggles, chosen by a kind fixed at construction.
 * Kinds 0 and 1 save the movie or series trailer setting to AppPreferences, read the saved value
 * back, and show or hide the two matching trailer check boxes on the SettingActivity. Any other
 * kind forwards the change to the listener that ChipGroupListener.of returns for a Chip.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.velbevel.devplayer.activities.SettingActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.VisibilityUtils;
import app.ui.binding.OptionsScreenBinding;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold either the SettingActivity used by kinds 0 and 1
     * or the Chip used by every other kind. A mismatched owner throws ClassCastException in
     * onCheckedChanged.
     */
    public final KeyEvent.Callback owner;

    public SettingCheckListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        // Stays false unless preferences exist, so the dependent check boxes are hidden when the
        // store is unavailable.
        boolean trailerEnabled = false;
        KeyEvent.Callback owner = this.owner;

        switch (kind) {
            case 0: {
                SettingActivity activity = (SettingActivity) owner;
                int index = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = AppPreferences.editor;
                // Without an editor the value is not saved, but the visibility below is still
                // updated from whatever preferences holds.
                if (editor != null) {
                    editor.putBoolean("enableMovieTrailer", isChecked);
                    editor.apply();
                }

                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    // The value is read back rather than taken from isChecked. apply updates the
                    // in-memory store at once, so this sees the new value when editor and
                    // preferences share one store.
                    trailerEnabled = preferences.getBoolean("enableMovieTrailer", false);
                }

                OptionsScreenBinding binding = (OptionsScreenBinding) activity.getBinding();
                CheckBox checkBox = binding.movieTrailerCheckBox;
                // Either movie trailer check box may be absent from the binding, so each one is
                // null-checked.
                if (checkBox != null) {
                    VisibilityUtils.setVisible(checkBox, trailerEnabled);
                }

                checkBox = binding.movieTrailerExtraCheckBox;
                if (checkBox != null) {
                    VisibilityUtils.setVisible(checkBox, trailerEnabled);
                }
                break;
            }
            case 1: {
                SettingActivity activity = (SettingActivity) owner;
                int index = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("enableSeriesTrailer", isChecked);
                    editor.apply();
                }

                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    trailerEnabled = preferences.getBoolean("enableSeriesTrailer", false);
                }

                OptionsScreenBinding binding = (OptionsScreenBinding) activity.getBinding();
                // The two series check boxes follow the saved series value in the same way.
                VisibilityUtils.setVisible(binding.seriesTrailerCheckBox, trailerEnabled);
                VisibilityUtils.setVisible(binding.seriesTrailerExtraCheckBox, trailerEnabled);
                break;
            }
            default: {
                // With no listener the change is ignored.
                CompoundButton.OnCheckedChangeListener listener = ChipGroupListener.of((Chip) owner);
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
            }
        }

    }
}
