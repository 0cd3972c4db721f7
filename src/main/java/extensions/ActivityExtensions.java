package extensions;

import android.app.Activity;

import util.Utils;

/** The player screen setup under the name the movie and episode player calls it by; see Utils. */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    public static void setupActivity(Activity activity) {
        Utils.setUpActivity(activity);
    }
}
