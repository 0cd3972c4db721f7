/*
 * Sets one window attribute so content may draw into the display cutout on the short edges. The
 * change only takes effect once the attributes are applied to the window.
 */
package android.support.v4.media.session;

import android.view.WindowManager;

/**
 * Window attribute helpers of the API 28 level (MovieDetailActivity.onCreate calls t before it
 * sets the full-screen flag).
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Lets the window extend into the display cutout on the short edges, so the full-screen detail
     * screen is not letterboxed below a notch. Only valid from API 28 on, where the field exists.
     */
    public static void t(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
