/*
 * Removes a RecyclerView's item animator so adapter changes are drawn without animation; a null
 * view is ignored.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns off a list's item animations, so a rebuilt adapter shows its rows at once.
 */
public final class DiffHelper {
    private DiffHelper() {
    }

    public static void disableAnimations(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
    }
}
