/*
 * Single-method callback handed the clicked view.
 */
package callbacks;

import android.view.View;

/** Told the view that was clicked. */
public interface ViewCallback {
    void invoke(View view);
}
