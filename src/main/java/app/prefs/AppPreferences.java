/*
 * Static holder for the app's settings. open loads the shared preferences once, makes one shared
 * Editor, and copies both into the alias fields prefs, sharedPreferences and prefsEditor. The
 * typed getters read preferences; the putters write through editor and call apply after each
 * write. Because everything is static, reads and writes take effect only after open has run. Later
 * opens keep the first instance, whatever context they pass.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

/**
 * The app's settings: holds the SharedPreferences of the settings file and its Editor, and gives
 * typed reads and writes over them. Both stay null until assigned; every read then returns its
 * default and every write is skipped.
 */
public final class AppPreferences {

    public static SharedPreferences preferences;

    public static SharedPreferences.Editor editor;

    /** The same SharedPreferences as {@link #preferences}, under the names other callers use. */
    public static SharedPreferences prefs;

    public static SharedPreferences sharedPreferences;

    /** The same Editor as {@link #editor}. */
    public static SharedPreferences.Editor prefsEditor;

    /** The settings file that the app and its receivers read ("xtreamplayerPreference_helper"). */
    public static final String FILE_NAME = "xtreamplayerPreference_helper";

    /**
     * Opens the settings file once and sets it and its Editor in these fields; later calls keep
     * the first opening. AppActivity hands the same two objects to the other holders (k_2.k/l,
     * c_2.e/f).
     */
    public static synchronized void open(Context context) {
        // The check runs under the class lock of the synchronized static method, so two threads
        // opening at once still create a single instance and a single Editor.
        if (preferences == null) {
            SharedPreferences opened = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            preferences = opened;
            editor = opened.edit();
        }
        // The aliases are reassigned on every call, so they always match preferences and editor as
        // they stand when open returns.
        prefs = preferences;
        sharedPreferences = preferences;
        prefsEditor = editor;
    }

    private AppPreferences() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The default comes back both before open and when the key is absent. A key stored with
        // another type makes SharedPreferences throw ClassCastException.
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        // A stored null also falls back to the default, so callers always get a string.
        String value = preferences != null ? preferences.getString(key, defaultValue) : null;
        return value != null ? value : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        return preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        return preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
    }

    // Each write is applied at once; callers make no apply of their own after these.
    public static void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value);
            // apply updates memory at once and writes to disk in the background, with no result.
            // Because the Editor is shared, puts staged by other callers go out in the same apply.
            editor.apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static void putLong(String key, long value) {
        if (editor != null) {
            editor.putLong(key, value);
            editor.apply();
        }
    }

    /**
     * The "hide live TV" setting (SettingSwitchListener writes it). While it is on, the live
     * section is hidden and the import skips the live steps. Off by default.
     */
    public static boolean isHideLiveTv() {
        return getBoolean("hideLiveTv", false);
    }

    /**
     * A radio button for a track list of the player's dialogs: the given text, and the given id
     * so that the group's checked listener can map it back to the track.
     */
    public static RadioButton createRadioButton(Context context, String title, int id) {
        // The id set here is what RadioGroup reports to its checked-change listener, so ids must
        // be unique within the group.
        RadioButton button = new RadioButton(context);
        button.setText(title);
        button.setId(id);
        return button;
    }

    /** Whether an import step (liveCategoryApiStatus, movieDataApiStatus...) has finished. */
    public static boolean getApiStatus(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }
}
