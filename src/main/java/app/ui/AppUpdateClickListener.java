/*
 * Handles clicks for AppUpdateActivity, with the behaviour picked by mode. Mode 2 passes the
 * activity to com.bumptech.glide.c_2.u0 when fromDashboard is set and otherwise calls
 * checkForUpdate. Modes 0 and 1, and any other value, call the activity's updateHandler.handle().
 */
package app.ui;

import android.view.View;

import com.velbevel.devplayer.activities.AppUpdateActivity;
import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateActivity activity;
    /**
     * Fixed at construction; a value outside 0 to 2 falls to the default branch, which acts the
     * same as 0 and 1.
     */
    public final int mode;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int mode) {
        this.mode = mode;
        this.activity = appUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int defaultId = AppUpdateActivity.DEFAULT_ID;
                j_2.v(this.activity, "this$0");
                this.activity.updateHandler.handle();
                return;
            }
            case 1: {
                int defaultId = AppUpdateActivity.DEFAULT_ID;
                j_2.v(this.activity, "this$0");
                this.activity.updateHandler.handle();
                return;
            }
            case 2: {
                int defaultId = AppUpdateActivity.DEFAULT_ID;
                j_2.v(this.activity, "this$0");
                // fromDashboard is read at click time, so a change on the activity after the
                // listener is attached still takes effect.
                if (this.activity.fromDashboard) {
                    com.bumptech.glide.c_2.u0(this.activity);
                    return;
                } else {
                    this.activity.checkForUpdate();
                    return;
                }
            }
            default: {
                int defaultId = AppUpdateActivity.DEFAULT_ID;
                j_2.v(this.activity, "this$0");
                this.activity.updateHandler.handle();
                return;
            }
        }
    }
}
