package app.extensions;

import android.app.Activity;

import util.Utils;

/** The player screen setup under the name the live player calls it by; see Utils. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static void initActivity(Activity activity) {
        Utils.setUpActivity(activity);
    }
}
