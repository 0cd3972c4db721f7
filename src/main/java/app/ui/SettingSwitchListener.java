/*
 * Saves one boolean setting per switch each time the switch's checked state changes, with the
 * setting chosen by a kind fixed at construction. Kinds 0 to 10 each write their own key in
 * AppPreferences. Any other kind writes the parental fingerprint lock key, so an unknown kind
 * silently changes that setting. The kinds for hiding recent live channels and hiding all live
 * categories also set VisibilityUtils.cache to null after saving. Nothing is read back and no view
 * is touched.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.velbevel.devplayer.activities.SettingActivity;
import com.google.android.material.internal.VisibilityUtils;
import app.prefs.AppPreferences;
import app.streams.UpdateParentalPasswordFragment;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Maps to one preference key by position, so renumbering the cases changes which setting a
     * switch writes.
     */
    public final int kind;

    public SettingSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int index;
        switch (this.kind) {
            case 0: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                // With no editor the change is dropped without notice. apply writes to disk in the
                // background and returns at once; every case below follows this same pattern.
                if (editor != null) {
                    editor.putBoolean("isHideSeriesName", isChecked);
                    editor.apply();
                }
                break;
            }
            case 1: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("auto_play_next_series", isChecked);
                    editor.apply();
                }
                break;
            }
            case 2: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("autoPlaySeriesTrailer", isChecked);
                    editor.apply();
                }
                break;
            }
            case 3: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideFavLive", isChecked);
                    editor.apply();
                }
                break;
            }
            case 4: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideUnCategoryLiveEnable", isChecked);
                    editor.apply();
                }
                break;
            }
            case 5: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideRecentWatchLive", isChecked);
                    editor.apply();
                }

                // Clears VisibilityUtils.cache after the save, so the next reader of the cache
                // finds null instead of data from before the change.
                VisibilityUtils.cache = null;
                break;
            }
            case 6: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("live_type", isChecked);
                    editor.apply();
                }
                break;
            }
            case 7: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("auto_play_live_channel", isChecked);
                    editor.apply();
                }
                break;
            }
            case 8: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideAllLiveCat", isChecked);
                    editor.apply();
                }

                // Same cache reset as for hiding recent live channels.
                VisibilityUtils.cache = null;
                break;
            }
            case 9: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("hideLiveTv", isChecked);
                    editor.apply();
                }
                break;
            }
            case 10: {
                index = SettingActivity.DEFAULT_INDEX;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("isHideLiveName", isChecked);
                    editor.apply();
                }
                break;
            }
            default: {
                // Any kind above 10 or below 0 lands here.
                index = UpdateParentalPasswordFragment.INITIAL_MODE;
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    // Only the preference is saved here; nothing in this listener enables or
                    // disables a lock.
                    editor.putBoolean("parentalFingerprintLock", isChecked);
                    editor.apply();
                }
            }
        }

    }
}
