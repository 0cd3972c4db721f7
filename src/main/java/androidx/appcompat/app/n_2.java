/*
 * Links an activity's context-available event to its injection. The selector is fixed when the
 * listener is registered, and it chooses the base type the target is cast to before inject() runs.
 * A selector that does not match the target's type gives a ClassCastException.
 */
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The context-available listener that Hilt's activities register in their constructors: once the
 * activity has its context, it runs the activity's injection. The selector names the base class
 * whose inject() is meant: 1 to 3, 5 to 8, 10 to 12, 15 to 20, 26 and 27 BaseHiltActivity (one per
 * activity index), 4 and 9 BaseActivity and EnterActivity, 13 M3uLogActivity, 14
 * MovieDetailBaseActivity, 22 to 25 the player activities (app.player.HiltBaseActivity).
 */
public final class n_2 implements OnContextAvailableListener {
    public final Object target;
    public final int selector;

    public n_2(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.selector) {
            // These three selectors share one call because each of their targets is cast to
            // BaseActivity.
            case 4:
            case 9:
            case 14:
                // EnterActivity and MovieDetailBaseActivity override inject(); each guards itself.
                ((app.ui.BaseActivity) this.target).inject();
                return;
            case 13: {
                com.velbevel.devplayer.activities.M3uLogActivity activity = (com.velbevel.devplayer.activities.M3uLogActivity) this.target;
                // The injected flag ensures the work runs only once, even if the event fires
                // again.
                if (!activity.injected) {
                    activity.injected = true;
                    // Builds the activity component now; the screen takes nothing from it.
                    ((ui.ActivityComponent) activity.generatedComponent()).getClass();
                }
                return;
            }
            case 22:
            case 23:
            case 24:
            case 25:
                ((app.player.HiltBaseActivity) this.target).inject();
                return;
            // Any selector not listed above lands here, so an unknown selector is treated as a
            // BaseHiltActivity.
            default:
                ((app.ui.BaseHiltActivity) this.target).inject();
                return;
        }
    }
}
