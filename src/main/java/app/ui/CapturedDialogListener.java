/*
 * Holds an activity and an index for a DialogClickListener and defines no methods of its own.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.DialogClickListener;

public final class CapturedDialogListener implements DialogClickListener {
    public final AppCompatActivity dialog;
    public final int index;

    public CapturedDialogListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.dialog = appCompatActivity;
    }
}
