/*
 * Closes the movie detail screen on back. The callback is created enabled, so while it stays
 * registered it takes every back press routed through the activity's dispatcher and finishes the
 * activity.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.velbevel.devplayer.activities.MovieDetailActivity;

/**
 * The back callback of the movie detail screen (MovieDetailActivity.onCreate registers it with
 * the activity as its lifecycle owner). The system back and the screen's own back arrows
 * (ivBack, ivMainBack, which go through the dispatcher) all close the screen.
 */
public final class h0_2 extends OnBackPressedCallback {
    public final MovieDetailActivity activity;

    public h0_2(MovieDetailActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
