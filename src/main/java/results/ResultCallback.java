/*
 * Dispatches an activity result by selector to the screen kept as target. The target must be of
 * the type that selector expects, or the cast throws ClassCastException.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velbevel.devplayer.activities.MultiUserActivity;

/**
 * Result callback of a screen's activity launcher; the selector names the screen.
 * 19: MultiUserActivity, whose profile editor returned: an accepted edit reloads the user list.
 * 20: RecordingActivity, back from the storage access settings: with access granted (k_2.Z) the
 * recordings are listed.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int selector;
    public final Object target;

    public ResultCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (selector) {
            // Selector 20 ignores the result code; the recordings load only if k_2.Z returns true
            // for the activity.
            case 20: {
                com.velbevel.devplayer.activities.RecordingActivity activity =
                        (com.velbevel.devplayer.activities.RecordingActivity) target;
                if (com.google.android.material.internal.k_2.Z(activity)) {
                    activity.loadRecordings();
                }
                return;
            }
            // Every selector other than 20 takes this path, so the target must be a
            // MultiUserActivity. A cancelled or failed result leaves the user list unchanged.
            case 19:
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((MultiUserActivity) target).loadUsers();
                }
        }
    }
}
