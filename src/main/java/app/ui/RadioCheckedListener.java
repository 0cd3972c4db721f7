/*
 * Passes the checked position of a player track dialog's radio group to that dialog's
 * ItemSelectCallback, one listener per dialog; it keeps no state beyond the kind and the callback.
 */
package app.ui;

import android.widget.RadioGroup;

import callbacks.ItemSelectCallback;

/**
 * The checked listener of the player's radio-button track dialogs: the id of the checked button
 * is its index in the dialog's list, and it goes to the dialog's selection callback. The kind only
 * tells the dialogs apart.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Called once for each check change with a non-negative id, so it must not be null while a
     * button can be checked.
     */
    public final ItemSelectCallback callback;

    public RadioCheckedListener(int kind, ItemSelectCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 is the cleared state (no button checked), which selects nothing.
        if (checkedId >= 0) {
            this.callback.onItemSelected(checkedId);
        }
    }
}
