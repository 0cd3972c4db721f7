/*
 * A single method, so a lambda can implement it.
 */
package app.view;

import android.view.View;

/** Applies window insets to a view and returns what is left (OnApplyWindowInsetsListener). */
public interface InsetsListener {
    CompatInsets onApplyWindowInsets(View view, CompatInsets insets);
}
