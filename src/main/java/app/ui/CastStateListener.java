/*
 * Serves DashboardActivity in two roles: it toggles the media route button as cast device
 * availability changes, and it redraws the dashboard content when a launched screen reports
 * success.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.DashboardActivity;

/**
 * The dashboard's cast state listener: the cast button shows only while a cast device is around
 * (any state but NO_DEVICES_AVAILABLE). It is also the result callback of the dashboard's screen
 * launcher: a screen that returns RESULT_OK has changed what the tabs show, so the current tab is
 * drawn again.
 */
public final class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener,
        ActivityResultCallback<ActivityResult> {
    public final DashboardActivity activity;

    public CastStateListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // A null button skips the update, and the next state change tries again.
        if (activity.mediaRouteButton != null) {
            // The second argument is true exactly when no device is available. For example,
            // NO_DEVICES_AVAILABLE passes true and CONNECTED passes false.
            k_2.U(activity.mediaRouteButton, newState == CastState.NO_DEVICES_AVAILABLE);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A null result, or any code other than RESULT_OK such as RESULT_CANCELED, leaves the view
        // as it is.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.refreshContentView();
        }
    }
}
