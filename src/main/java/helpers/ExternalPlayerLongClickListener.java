/*
 * Closes a dialog and sends the user to this app's details page in the system settings when its
 * button is clicked. The activity and the dialog both come from the constructor.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The "OK" of the backup screen's permission dialog, shown when storage access was refused for
 * good: closes the dialog and opens the app's system settings, where the permission is granted.
 */
public final class ExternalPlayerLongClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public ExternalPlayerLongClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is not left open behind the settings screen.
        dialog.dismiss();
        // The uri reads "package:" followed by this app's package name, which is the form the
        // details screen uses to find the app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
