/*
 * Handles the editor action of a search field. When the keyboard's search or done action fires, or
 * a hardware Enter is pressed down, the field's text filters the stream list of the
 * StreamCategoryFragment3 held as target, and the soft keyboard is hidden. The kind passed in is
 * stored but onEditorAction never reads it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.streams.StreamCategoryFragment3;

/**
 * The keyboard's search (or done) key on a search field; kind 2 is the stream list's app-bar
 * search, which filters the list with the typed text and closes the keyboard. Other keys are left
 * to the field.
 */
public final class f3_2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public f3_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the down press of Enter counts, so one key press runs the filter once and not again
        // on release.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && !enterKey) {
            return false;
        }
        // The cast throws ClassCastException if target is not a StreamCategoryFragment3, whatever
        // kind holds.
        StreamCategoryFragment3 fragment = (StreamCategoryFragment3) target;
        CharSequence text = view.getText();
        StreamCategoryFragment3.filterStreams(fragment, text != null ? text.toString() : "");
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Returning true consumes the action, so the field does not also run its default handling
        // for it.
        return true;
    }
}
