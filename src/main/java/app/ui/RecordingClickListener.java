/*
 * Routes clicks from the recording screen's buttons to RecordingActivity, with kind choosing the
 * action. The actions are going back, switching the "videodetailviewtype" preference and
 * refreshing the list, clearing the search, or passing the stored "videodetailsort" value to
 * k_2.t0 with an ActionCallback. One listener class serves all these buttons, so the kind given to
 * the constructor must match the button it is attached to.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.velbevel.devplayer.activities.RecordingActivity;

import app.listeners.ActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingClickListener implements View.OnClickListener {
    // Selects which button of the recording screen this listener handles.
    public final int kind;
    /**
     * The activity every case acts on; the Kotlin "this$0" check in each case throws if it is
     * null.
     */
    public final RecordingActivity action;

    public RecordingClickListener(RecordingActivity recordingActivity, int i) {
        this.kind = i;
        this.action = recordingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 3 both go back, and 4 and 5 both clear the search; any other kind takes the
        // default branch.
        switch (this.kind) {
            case 0:
                int defaultValue = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                action.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int defaultValue2 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                // Case 1 stores false and case 2 stores true. The preference is written before
                // setupViewToggle and updateList run, and a null editor skips the write but still
                // refreshes.
                SharedPreferences.Editor editor2 = com.bumptech.glide.c_2.f;
                if (editor2 != null) {
                    editor2.putBoolean("videodetailviewtype", false);
                }
                SharedPreferences.Editor editor3 = com.bumptech.glide.c_2.f;
                if (editor3 != null) {
                    editor3.apply();
                }
                action.setupViewToggle();
                action.updateList();
                break;
            case 2:
                int defaultValue3 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                SharedPreferences.Editor editor4 = com.bumptech.glide.c_2.f;
                if (editor4 != null) {
                    editor4.putBoolean("videodetailviewtype", true);
                }
                SharedPreferences.Editor editor5 = com.bumptech.glide.c_2.f;
                if (editor5 != null) {
                    editor5.apply();
                }
                action.setupViewToggle();
                action.updateList();
                break;
            case 3:
                int defaultValue4 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                action.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                int defaultValue5 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                action.clearSearch();
                break;
            case 5:
                int defaultValue6 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                action.clearSearch();
                break;
            default:
                int defaultValue7 = RecordingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(action, "this$0");
                // A null preference store reads as 0, the same default as a missing key.
                SharedPreferences sharedPreferences = com.bumptech.glide.c_2.e;
                com.google.android.material.internal.k_2.t0(action,
                        sharedPreferences != null ? sharedPreferences.getInt("videodetailsort", 0) : 0,
                        new ActionCallback(0, action));
                break;
        }
    }
}
