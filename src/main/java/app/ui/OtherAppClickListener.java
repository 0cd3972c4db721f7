/*
 * Handles clicks on the other-apps screen by an action code fixed at construction. Codes 0, 1 and
 * 2 each pass one of the activity's package name fields to FileSizeFormatter.openPlayStore. Any
 * other code calls the activity's onBackPressed, so an unexpected code navigates back rather than
 * doing nothing.
 */
package app.ui;

import android.view.View;

import com.velbevel.devplayer.activities.OtherAppActivity;
import kotlin.jvm.internal.Intrinsics;
import app.util.FileSizeFormatter;

public final class OtherAppClickListener implements View.OnClickListener {
    /**
     * Chooses which package field is used. Values outside 0 to 2 mean back.
     */
    public final int action;
    public final OtherAppActivity activity;

    public OtherAppClickListener(OtherAppActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OtherAppActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = OtherAppActivity.startMode;
                // The package is read from the activity at click time, so a value set after the
                // listener was created is still used.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileSizeFormatter.openPlayStore(activity, activity.cineplayPackage);
                return;
            case 1:
                int i3 = OtherAppActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileSizeFormatter.openPlayStore(activity, activity.videoPlayerPackage);
                return;
            case 2:
                int i4 = OtherAppActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileSizeFormatter.openPlayStore(activity, activity.personalDiaryPackage);
                return;
            default:
                int i5 = OtherAppActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
