/*
 * Attaches emoji2 handling to one EditText at construction; false tells the helper not to expect
 * EmojiCompat to be initialized already.
 */
package app.emoji;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/** Holds emoji2's EmojiEditTextHelper (final, so not extended) for an edit text in impl. */
public final class EmojiTextHelper {

    public final EmojiEditTextHelper impl;

    public EmojiTextHelper(EditText editText) {
        this.impl = new EmojiEditTextHelper(editText, false);
    }
}
