/*
 * Returns the plain String form of a TextView's text, so any spans or styling are dropped.
 */
package util;

import android.widget.TextView;

/** Reads what the user typed into a field. */
public final class InputUtils {
    private InputUtils() {
    }

    /** The field's text; a field with no text gives null. */
    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text != null ? text.toString() : null;
    }
}
