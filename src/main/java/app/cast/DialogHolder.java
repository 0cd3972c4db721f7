/*
 * Holds a single Dialog in a final field, set once by the constructor.
 */
package app.cast;

import android.app.Dialog;

public final class DialogHolder {

    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
