/*
 * Observer that casts its stored activity according to kind and reacts to LiveData values: kind 0
 * sends the dashboard to the profile screen on false, and any other kind refreshes the recordings
 * list.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.RecordingActivity;

import java.util.ArrayList;

/**
 * Observers that k_2.d0 attaches for two screens; the kind picks the screen:
 * 0 DashboardActivity, told whether the saved login still signs in (LogViewModel.successLiveData):
 * false sends the user to the profile screen to pick or fix a profile;
 * 1 RecordingActivity, given the recordings or downloads found (AppViewModel.videoList), which
 * it lists (updateList).
 */
public final class LifecycleEventObserver implements Observer<Object> {
    public final Object activity;
    public final int kind;

    public LifecycleEventObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            DashboardActivity dashboard = (DashboardActivity) activity;
            // Only Boolean.FALSE triggers the switch; true, null or a non-Boolean value leaves the
            // dashboard open.
            if (Boolean.FALSE.equals(value)) {
                dashboard.startActivity(new Intent(dashboard, MultiUserActivity.class));
                // Finishing after starting the profile screen removes the dashboard from the back
                // stack.
                dashboard.finish();
            }
            return;
        }
        RecordingActivity recording = (RecordingActivity) activity;
        // A null or non-ArrayList value becomes an empty list, so updateList always gets a list;
        // for example, null shows no entries.
        recording.items = value instanceof ArrayList ? (ArrayList) value : new ArrayList();
        recording.updateList();
    }
}
