/*
 * Reads one stored setting each time it is asked, so a changed setting applies from the next check
 * on.
 */
package helpers;

import app.prefs.AppPreferences;

/** Settings checks read by the models on each access. */
public final class AppChecks {

    private AppChecks() {
    }

    /** The EPG is shown unless the user hid it in the settings ("hideEpg"). */
    public static boolean isEpgEnabled() {
        return !AppPreferences.getBoolean("hideEpg", false);
    }
}
