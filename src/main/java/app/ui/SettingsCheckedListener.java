/*
 * Saves the state of a settings checkbox or switch as a boolean preference, with index choosing
 * the preference key. Each branch takes the shared editor from AppPreferences.editor, puts the new
 * checked value and calls apply. When that editor is null, the value is silently not saved. Four
 * branches also set a static field on another class to null after saving: ha.j_2.c for indices 6
 * and 8, and m4.y_2.j for 27 and the default. One listener instance is tied to one key for its
 * lifetime.
 */
package app.ui;

import app.prefs.AppPreferences;

import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.SettingActivity;

public final class SettingsCheckedListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the preference key. 0 is the auto-clear-cache flag and 1 through 28 map to the keys
     * listed in the switch. Any other value, such as 29 or a negative, falls to the default and
     * writes hideAllSeriesCat.
     */
    public final int index;

    public SettingsCheckedListener(int index) {
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(
            android.widget.CompoundButton compoundButton, boolean checked) {
        // Example: a listener made with index 3 that sees its box become checked writes
        // hideFavMovie = true. One made with index 40 writes hideAllSeriesCat instead.
        switch (index) {
            case 0: {
                    int defaultIndex = ClearActivity.DEFAULT_CODE;
                    // The editor is a shared static field. The null check covers the case where it
                    // has not been set, and then nothing is saved.
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // The key is stored exactly as written, so any reader must use the same
                        // spelling and case.
                        editor.putBoolean("isAutoClearCache", checked);
                        // apply changes the in-memory preferences at once and writes to disk in
                        // the background, so there is no success result to check here.
                        editor.apply();
                    }
                    return;
                }
            case 1: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // Same pattern as index 0, under a different key; only the key string
                        // differs between most branches.
                        editor.putBoolean("hideEpg", checked);
                        editor.apply();
                    }
                    return;
                }
            case 2: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideEpgProgressbar", checked);
                        editor.apply();
                    }
                    return;
                }
            case 3: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideFavMovie", checked);
                        editor.apply();
                    }
                    return;
                }
            case 4: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("showMovieTrailerControls", checked);
                        editor.apply();
                    }
                    return;
                }
            case 5: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideUnCategoryMovieEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 6: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideRecentWatchMovie", checked);
                        editor.apply();
                    }
                    // Set to null even when the editor was null and nothing was saved, so it
                    // happens on every change of this box.
                    ha.j_2.c = null;
                    return;
                }
            case 7: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // A boolean is stored under movieType, so any reader of this key must read
                        // it as a boolean.
                        editor.putBoolean("movieType", checked);
                        editor.apply();
                    }
                    return;
                }
            case 8: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllMovieCat", checked);
                        editor.apply();
                    }
                    // The same field as in index 6 is cleared, after the save step.
                    ha.j_2.c = null;
                    return;
                }
            case 9: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("isHideMovieName", checked);
                        editor.apply();
                    }
                    return;
                }
            case 10: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // This key uses underscores, unlike the camelCase keys around it; readers
                        // must match it exactly.
                        editor.putBoolean("auto_play_next_movies", checked);
                        editor.apply();
                    }
                    return;
                }
            case 11: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoPlayMovieTrailer", checked);
                        editor.apply();
                    }
                    return;
                }
            case 12: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoBootEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 13: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideParentalLockedCat", checked);
                        editor.apply();
                    }
                    return;
                }
            case 14: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoDataUpdateEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 15: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoEPGDataUpdateEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 16: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideItemCounts", checked);
                        editor.apply();
                    }
                    return;
                }
            case 17: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("useAudioDecoder", checked);
                        editor.apply();
                    }
                    return;
                }
            case 18: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("isRedirectionCastEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 19: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // The key is spelled OpenSLES with capitals; a lookup with different case
                        // reads a different key.
                        editor.putBoolean("OpenSLES", checked);
                        editor.apply();
                    }
                    return;
                }
            case 20: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("openGLPixelFormat", checked);
                        editor.apply();
                    }
                    return;
                }
            case 21: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("subTitleEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 22: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("useUserAgent", checked);
                        editor.apply();
                    }
                    return;
                }
            case 23: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("resumeEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 24: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideFavSeries", checked);
                        editor.apply();
                    }
                    return;
                }
            case 25: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("showSeriesTrailerControls", checked);
                        editor.apply();
                    }
                    return;
                }
            case 26: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideUnCategorySeriesEnable", checked);
                        editor.apply();
                    }
                    return;
                }
            case 27: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideRecentWatchSeries", checked);
                        editor.apply();
                    }
                    // Index 27 and the default clear m4.y_2.j, not the ha.j_2.c field cleared by
                    // indices 6 and 8.
                    m4.y_2.j = null;
                    return;
                }
            case 28: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // Stored as a boolean, like movieType at index 7.
                        editor.putBoolean("seriesType", checked);
                        editor.apply();
                    }
                    return;
                }
            // Handles 29 and every other unlisted index, so an out-of-range index still writes
            // this preference rather than doing nothing.
            default: {
                    int defaultIndex = SettingActivity.DEFAULT_INDEX;
                    android.content.SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllSeriesCat", checked);
                        editor.apply();
                    }
                    // Cleared whether or not the save happened, as in index 27.
                    m4.y_2.j = null;
                    return;
                }
        }
    }
}
