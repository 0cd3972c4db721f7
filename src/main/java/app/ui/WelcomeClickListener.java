/*
 * One click listener for several buttons on the welcome screen, with type picking the action.
 * Types 0 to 3 each start a different activity from WelcomeActivity, and any other value hands the
 * click to the back-press dispatcher. None of the branches finishes the welcome screen itself, so
 * it stays under any screen it starts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.M3uLogActivity;
import com.velbevel.devplayer.activities.WelcomeActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.velbevel.ndplayer.activities.MainActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int type;

    public WelcomeClickListener(WelcomeActivity welcomeActivity, int type) {
        this.type = type;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity welcomeActivity = this.activity;
        // Types map to targets as 0 to M3uLogActivity, 1 to EnterActivity, 2 to MainActivity and 3
        // to VPNConnectActivity; none of the intents carry extras.
        switch (this.type) {
            case 0:
                int defaultId = WelcomeActivity.DEFAULT_ID;
                ha.j_2.v(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, M3uLogActivity.class));
                return;
            case 1:
                int defaultId2 = WelcomeActivity.DEFAULT_ID;
                ha.j_2.v(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, EnterActivity.class));
                return;
            case 2:
                int defaultId3 = WelcomeActivity.DEFAULT_ID;
                ha.j_2.v(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, MainActivity.class));
                return;
            case 3:
                int defaultId4 = WelcomeActivity.DEFAULT_ID;
                ha.j_2.v(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, VPNConnectActivity.class));
                return;
            default:
                int defaultId5 = WelcomeActivity.DEFAULT_ID;
                ha.j_2.v(welcomeActivity, "this$0");
                // Any other type runs the dispatcher's back handling, including any back callbacks
                // the activity registered, instead of calling finish directly.
                welcomeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
