/*
 * Routes clicks from the about screen to one of five actions, chosen by the action code fixed at
 * construction, so one listener class can serve several views of the same AboutActivity. Code 0
 * goes back, codes 1 to 3 open invite or chat links, and any other code asks the activity to open
 * its video link. In codes 2 and 3 a failure to start the link activity is caught and logged; only
 * code 3 also shows the user a message.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.cast.AppConstants;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AboutActivity;
import com.velbevel.devplayer.activities.AppActivity;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;
import app.util.FileSizeFormatter;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 3 falls through to the default
     * branch.
     */
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AboutActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = AboutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Back navigation is handed to the activity's backHandler rather than done here.
                activity.backHandler.handleBack();
                return;
            case 1:
                int i3 = AboutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The invite link is handed to FileSizeFormatter.openUrl, and any error handling
                // is left to that call.
                FileSizeFormatter.openUrl(activity, "https://join.skype.com/invite/EXAMPLE");
                return;
            case 2:
                int i4 = AboutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // startActivity throws ActivityNotFoundException when no app can show the link. It
                // is caught so the click never crashes the screen, leaving only a stack trace.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://t.me/example_channel"));
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                int i5 = AboutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW");
                try {
                    // setPackage limits resolution to that one app, so when it is not installed
                    // startActivity throws and the catch branch runs.
                    intent2.setPackage("com.whatsapp");
                    intent2.setData(Uri.parse("https://api.whatsapp.com/send?phone=+15555550123"));
                    activity.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    String string = activity.getString(R.string.whats_app_no_installed_error);
                    // A null or empty message means nothing is shown to the user.
                    if (string == null || string.length() == 0) {
                        return;
                    }
                    int toastMode = AppConstants.TOAST_STYLE;
                    AppActivity appActivity = AppActivity.instance;
                    // The not-installed message goes to ToastHelper.show with the fixed arguments
                    // 3000 and 3.
                    ToastHelper.show(3000, 3, string);
                    return;
                }
            default:
                int i6 = AboutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any action code not matched above ends here, so an unexpected code opens the
                // video link instead of doing nothing.
                activity.openLink("youtube");
                return;
        }
    }
}
