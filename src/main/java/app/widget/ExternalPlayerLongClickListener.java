/*
 * A single method, so callers may supply a lambda; false means the move was refused.
 */
package app.widget;

import android.view.View;

/** Moves a side sheet to the handler's state; true when accepted. */
public interface ExternalPlayerLongClickListener {
    boolean settleSheet(View view);
}
