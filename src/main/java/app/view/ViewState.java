package app.view;

import android.view.View;

/** View helpers. */
public final class ViewState {
    private ViewState() {
    }

    /** Whether the view is attached to a window. */
    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
