package app.ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the player selection screen; $id picks the action, 0 for back and every other
 * value for the external player list.
 */
public final class PlayerSelectionClickListener implements View.OnClickListener {
    public final int $id;
    public final PlayerSelectionActivity this$0;

    public PlayerSelectionClickListener(PlayerSelectionActivity playerSelectionActivity, int i) {
        this.$id = i;
        this.this$0 = playerSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        PlayerSelectionActivity activity = this.this$0;
        int i;
        switch (id) {
            case 0:
                i = PlayerSelectionActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through the back dispatcher so registered back callbacks still run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                i = PlayerSelectionActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
                break;
            default:
                i = PlayerSelectionActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ShowExternalPlayerListActivity.class));
                break;
        }
    }
}
