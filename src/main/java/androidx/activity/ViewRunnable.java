/*
 * Hides its view when run, for any kind. Posting it with a delay makes a view disappear after that
 * time.
 */
package androidx.activity;

import android.view.View;

/**
 * A delayed task on one view, chosen by kind: 26 hides the view (the player's transient info
 * text) when the delay is over.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // GONE is used, so the view also stops taking up layout space.
                this.view.setVisibility(View.GONE);
                return;
        }
    }
}
