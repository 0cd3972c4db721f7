/*
 * Forwards a view click to the player activity's onControlClick; the activity is held for as long
 * as the listener lives.
 */
package app.player;

import android.view.View;

import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StreamLiveExoIJKPlayerActivity activity;

    public PlayerClickListener2(StreamLiveExoIJKPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        StreamLiveExoIJKPlayerActivity activity = this.activity;
        // Both branches run the same steps, so any mode value ends in onControlClick. A null
        // activity throws at the Kotlin check before the call.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onControlClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onControlClick();
                return;
        }
    }
}
