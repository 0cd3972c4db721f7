/*
 * Handles clicks for several controls of the main activity, choosing the behavior from the int it
 * was built with. Actions 0 and 1 store the tab in the static Logger.selectedTab and call
 * showSelectedTab. Action 2 opens this app's system details page through the activity's permission
 * launcher and shows a hint toast. Any other value calls handleRateUs.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.cast.AppConstants;
import app.database.ToastMaker;
import app.media.Logger;

import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActionClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        boolean z = true;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Set before showSelectedTab runs, so the new tab is in place when it is called.
                Logger.selectedTab = 0;
                mainActivity.showSelectedTab();
                return;
            case 1:
                int i3 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Logger.selectedTab = 1;
                mainActivity.showSelectedTab();
                return;
            case 2:
                int i4 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActivityResultLauncher launcher = mainActivity.permissionLauncher;
                Intrinsics.checkNotNullParameter(launcher, "permissionLauncher");
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI built from this app's own name selects its details page.
                    intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                    launcher.launch(intent);
                    String string = mainActivity.getString(R.string.grant_the_permission);
                    // z stays true for a null or empty string, which skips the toast.
                    if (string != null && string.length() != 0) {
                        z = false;
                    }
                    if (!z) {
                        int flag = AppConstants.TOAST_STYLE;
                        ToastMaker.make(3000, 2, mainActivity, string).show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i5 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.handleRateUs();
                return;
        }
    }
}
