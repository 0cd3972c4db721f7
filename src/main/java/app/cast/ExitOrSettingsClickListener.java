/*
 * Serves two dialog buttons, chosen by the order of the constructor arguments. (Activity, Dialog)
 * sets mode 1, which opens this app's details page in system settings, shows a toast asking for
 * the permission, and then dismisses the dialog. (Dialog, Activity) sets mode 0, which dismisses
 * the dialog and ends the app's tasks and process.
 */
package app.cast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbevel.cineplay.R;

import app.database.ToastMaker;
import display.ToastConfig;

public final class ExitOrSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final Dialog dialog;

    public ExitOrSettingsClickListener(Activity activity, Dialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                // Order of shutdown: the affinity's activities finish, the task is removed, then
                // the process is killed and System.exit runs as a last step.
                activity.finishAffinity();
                activity.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                // System.exit does not return normally. The throw ends this case, so control can
                // never fall through into the settings branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                try {
                    // Open the app's system settings page so the permission can be granted there
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // The outcome comes back to the activity's onActivityResult with request code
                    // 200.
                    activity.startActivityForResult(intent, 200);
                    String string = activity.getString(R.string.grant_the_permission);
                    boolean z = true;
                    // The toast is shown only when the string resource is non-null and non-empty.
                    if (string != null && string.length() != 0) {
                        z = false;
                    }
                    if (!z) {
                        int toastType = ToastConfig.type;
                        ToastMaker.make(3000, 2, activity, string).show();
                    }
                } catch (Exception e2) {
                    // Failures starting settings or showing the toast are printed and swallowed.
                    // The dialog is still dismissed below.
                    e2.printStackTrace();
                }
                dialog.dismiss();
                return;
        }
    }

    public ExitOrSettingsClickListener(Dialog dialog, Activity activity) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
    }
}
