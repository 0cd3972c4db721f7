/*
 * Turns the sort dialog's checked radio button into a numeric sort value and passes it on when
 * Save is clicked. The group, listener and dialog are fixed at construction. onClick reads the
 * group only at click time, so the option checked last is the one sent.
 */
package handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.velbevel.cineplay.R;

import listeners.SortListener;

/**
 * The "Save" button of k_2.t0's sort dialog: maps the checked option to the sort value (0
 * default, 1 A to Z, 2 Z to A, 3 top added, the same values t0 checks its options by), hands it to
 * the listener and closes the dialog.
 */
public final class GroupClickAction implements View.OnClickListener {
    public final RadioGroup group;
    public final SortListener listener;
    public final Dialog dialog;
    public final int selector;

    public GroupClickAction(RadioGroup group, SortListener listener, Dialog dialog, int selector) {
        this.group = group;
        this.listener = listener;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // A null group counts as nothing checked, which ends in the default value 0.
        int checkedId = group != null ? group.getCheckedRadioButtonId() : View.NO_ID;
        int sortBy;
        if (checkedId == R.id.rbAtoZ) {
            sortBy = 1;
        } else if (checkedId == R.id.rbZtoA) {
            sortBy = 2;
        } else if (checkedId == R.id.rbTopAdded) {
            sortBy = 3;
        } else {
            // No checked button (id -1) or any id other than the three above lands here. For
            // example, rbZtoA gives 2, but an unknown id gives 0.
            sortBy = 0;
        }
        if (listener != null) {
            listener.onSortSelected(sortBy);
        }
        // The dialog closes even when no listener is set, so Save always ends the dialog.
        dialog.dismiss();
    }
}
