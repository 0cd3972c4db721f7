/*
 * Points a document picker intent at the shared Downloads collection by adding the initial-URI
 * extra. The class holds one static helper and no state.
 */
package android.support.v4.media.session;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intent helpers of the API 29 level (BackUpClickListener calls m only from API 29 on, before it
 * opens the system document picker).
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Opens the picker in the shared Downloads collection, where backups are usually saved.
     * MediaStore.Downloads exists only from API 29 on, hence the guard at the caller.
     */
    public static void m(Intent intent) {
        // The extra only sets where the picker starts; the user can still browse to other
        // locations.
        intent.putExtra("android.provider.extra.INITIAL_URI", MediaStore.Downloads.EXTERNAL_CONTENT_URI);
    }
}
