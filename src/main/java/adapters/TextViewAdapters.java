/*
 * Static data-binding helpers. setText skips writing text equal to what the view already shows.
 * The two setTextWatcher overloads attach either a plain watcher or one that reports every edit to
 * an inverse binding listener.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * The binding adapters of the data-bound forms: text is written only when it differs from what
 * the view shows (so the cursor is not reset while typing), and a watcher is attached once.
 */
public final class TextViewAdapters {
    private TextViewAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        // If it is the same object, or null against an empty view, nothing would change, so no
        // setText call is made.
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        // Compares content, so the String "ab" against a styled text showing "ab" also counts as
        // equal, and the cursor is left where it is.
        if (text != null && text.toString().contentEquals(current)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    /**
     * Two-way binding: after each edit of the view's text, the listener writes it back to the
     * model (the data-bound forms pass their MultiUserTextWatcher here).
     */
    public static void setTextWatcher(TextView view, final InverseBindingListener textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // By the time onTextChanged runs, the view already holds the new text, so the
                // listener reads the edited value.
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
