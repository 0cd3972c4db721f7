/*
 * Writes the outcome of a version check into the update screen's binding: the progress bar hides,
 * the content shows, and the title, description and positive button text depend on
 * updateAvailable.
 */
package app.tasks;

import android.view.View;
import android.widget.Button;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppUpdateActivity;

import app.ui.binding.AppUpdateBinding;

/**
 * Shows the result of an update check on the update screen (run on its UI thread): the progress
 * stops, the message says whether a newer version than the installed one is online, and the
 * positive button offers the update or a new check.
 */
public final class UpdateStatusTask implements Runnable {
    public final AppUpdateActivity activity;
    public final boolean updateAvailable;
    public final String version;

    public UpdateStatusTask(AppUpdateActivity activity, boolean updateAvailable, String version) {
        this.activity = activity;
        this.updateAvailable = updateAvailable;
        this.version = version;
    }

    @Override
    public final void run() {
        // getBinding returns a general type, so it is cast to the update screen's binding; these
        // views may only be changed on the UI thread.
        AppUpdateBinding binding = (AppUpdateBinding) this.activity.getBinding();
        // The progress is hidden and both layouts are shown before the branch, so either outcome
        // leaves the screen in the same finished layout.
        binding.progressBar.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        Button positiveButton = (Button) binding.buttons.positiveButton;
        // Both branches put version into the description. For example, version "2.1" gives
        // "Version 2.1 can be installed." when true and "Version 2.1 is the latest version." when
        // false.
        if (this.updateAvailable) {
            binding.titleText.setText("New version available");
            binding.descriptionText.setText("Version " + this.version + " can be installed.");
            positiveButton.setText(this.activity.getString(R.string.update));
        } else {
            binding.titleText.setText("No update available");
            binding.descriptionText.setText("Version " + this.version + " is the latest version.");
            positiveButton.setText(this.activity.getString(R.string.check_update));
        }
    }
}
