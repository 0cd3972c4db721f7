/*
 * Wraps a MainActionClickListener built from the activity and the action, and forwards each click
 * to it unchanged.
 */
package screens;

import android.view.View;

import app.ui2.MainActionClickListener;

import com.velbevel.ndplayer.activities.MainActivity;

/**
 * The local media MainActivity's buttons under the name the activity builds them by: the work is
 * MainActionClickListener's (0 video tab, 1 audio tab, 2 the app's settings page for the
 * permissions, any other value the rate-us flow).
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final MainActionClickListener delegate;

    public ExternalPlayerClickListener(MainActivity activity, int action) {
        // The delegate is built once here, so the action stays fixed for the listener's life.
        this.delegate = new MainActionClickListener(activity, action);
    }

    @Override
    public final void onClick(View view) {
        this.delegate.onClick(view);
    }
}
