/*
 * Handles the return from the settings launcher for MainActivity. The result itself is not read:
 * the selected tab is shown only when k_2.Z returns true for the activity.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.internal.k_2;
import com.velbevel.ndplayer.activities.MainActivity;

/**
 * Result of the local media MainActivity's settings launcher (selector 25): back from the app's
 * settings page, the storage permissions are checked again (k_2.Z asks for what is still missing)
 * and, once granted, the selected tab is shown.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int selector;
    public final Object owner;

    public PermissionResultCallback(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The owner must be a MainActivity; anything else throws ClassCastException here.
        MainActivity activity = (MainActivity) this.owner;
        if (k_2.Z(activity)) {
            activity.showSelectedTab();
        }
    }
}
