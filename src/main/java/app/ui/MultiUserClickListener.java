/*
 * Handles clicks on the multi-user screen, and the action given at construction picks what a click
 * does. Actions 0 and 1 both open EnterActivity. Any other action opens BackUpActivity with the
 * restore action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiUserClickListener implements View.OnClickListener {

    public final MultiUserActivity activity;
    public final int action;

    public MultiUserClickListener(MultiUserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MultiUserActivity activity = this.activity;
        // Cases 0 and 1 run the same code, so either action id gives the same result.
        switch (action) {
            case 0:
                int enterMode = MultiUserActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            case 1:
                int addMode = MultiUserActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            default:
                int restoreMode = MultiUserActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, BackUpActivity.class);
                // This intent carries the action restore and is started through activity.launcher
                // rather than startActivity, unlike the other two cases.
                intent.setAction("restore");
                activity.launcher.launch(intent);
                break;
        }
    }
}
