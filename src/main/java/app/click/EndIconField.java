/*
 * Wraps a TextInputLayout and its EditText so click handlers can redraw the end icon and open a
 * drop-down.
 */
package app.click;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field's end icon, through TextInputLayout's public API: TaggedClickListener selector 21
 * clears the field (clear-text icon), 22 opens its drop-down (drop-down icon) and the last branch
 * masks or shows the password (password toggle). {@link #i} and {@link #f} are the same field.
 */
public final class EndIconField {
    public final TextInputLayout layout;
    public final EditText i;
    public final EditText f;

    public EndIconField(TextInputLayout layout) {
        this.layout = layout;
        // getEditText is null when the layout holds no field; u then does nothing, because
        // instanceof is false for null.
        this.i = layout.getEditText();
        this.f = this.i;
    }

    /** Redraws the end icon so it follows the field's new state. */
    public void q() {
        // Call this after the field's text or state changes so the icon's drawable state matches
        // it.
        layout.refreshEndIconDrawableState();
    }

    /** Opens the drop-down list of an exposed drop-down field. */
    public void u() {
        if (f instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) f).showDropDown();
        }
    }
}
