/*
 * One call with no return value: whatever the implementer does with the Display stays on its side.
 */
package utility;

import android.view.Display;

/** Told of the display whose refresh rate paces video frames. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public interface Callback {
    void updateRefreshRate(Display display);
}
