/*
 * Click listener for the added-external-player screen that picks its action from an int fixed at
 * construction. Values 0 and 1, and any value other than 2, open ShowExternalPlayerListActivity
 * from the held activity. Value 2 sends a back press through the activity's
 * OnBackPressedDispatcher, so the activity's registered back callbacks run before any default
 * finish.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddedPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a single class serves several buttons by taking a different
     * value for each.
     */
    public final int $id;
    public final AddedExternalPlayerActivity this$0;

    public AddedPlayerClickListener(AddedExternalPlayerActivity addedExternalPlayerActivity, int i) {
        this.$id = i;
        this.this$0 = addedExternalPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        AddedExternalPlayerActivity activity = this.this$0;
        int i;
        // Only case 2 differs; the other branches start the same activity.
        switch (id) {
            case 0:
                i = AddedExternalPlayerActivity.DEFAULT_CODE;
                // Throws at once if the listener was built with a null activity, before any
                // navigation is attempted.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
                break;
            case 1:
                i = AddedExternalPlayerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
                break;
            case 2:
                i = AddedExternalPlayerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                i = AddedExternalPlayerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
                break;
        }
    }
}
