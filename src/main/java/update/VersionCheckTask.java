/*
 * Carries the outcome of a version check into the update screen's views as a Runnable, so the
 * check can hand it to the main thread. run sets the activity's fromDashboard flag and the texts
 * of the title, description and positive button from the three final fields.
 */
package update;

import android.widget.TextView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppUpdateActivity;

import app.ui.binding.AppUpdateBinding;

/**
 * Shows the result of a version check on the update screen (run on the main thread): with an
 * update, the new version and an Update button, which then opens the store (the screen's
 * fromDashboard flag); without one, that the version is the latest and a button to check again.
 */
public final class VersionCheckTask implements Runnable {
    public final AppUpdateActivity activity;
    public final boolean updateAvailable;
    public final String version;

    public VersionCheckTask(AppUpdateActivity activity, boolean updateAvailable, String version) {
        this.activity = activity;
        this.updateAvailable = updateAvailable;
        this.version = version;
    }

    @Override
    public void run() {
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        TextView positive = binding.buttons.positiveButton;
        // The flag mirrors the result on every run, so a later check that finds no update clears
        // it again.
        activity.fromDashboard = updateAvailable;
        if (updateAvailable) {
            binding.titleText.setText("A new version is available");
            // A null version shows as the word null, since string concatenation converts it that
            // way.
            binding.descriptionText.setText("Version " + version + " is available.");
            positive.setText(activity.getString(R.string.update));
        } else {
            binding.titleText.setText("You have the latest version");
            binding.descriptionText.setText("Version " + version + " is the latest version.");
            positive.setText(activity.getString(R.string.check_update));
        }
    }
}
