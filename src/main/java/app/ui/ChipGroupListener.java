/*
 * Builds a checked-change listener for each chip that routes the change to the chip's parent
 * ChipGroup through the group's public check and clearCheck methods.
 */
package app.ui;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Stands in for the listener a Chip keeps privately (set only by its ChipGroup, which tracks the
 * group's single checked chip): SettingCheckListener's Chip kind forwards checked changes to it.
 * The group's public check() and clearCheck() do what that private listener does.
 */
final class ChipGroupListener {
    private ChipGroupListener() {
    }

    /** The listener for chip, or null when chip is not inside a ChipGroup (nothing to notify). */
    static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        ViewParent parent = chip.getParent();
        // The parent is read when of is called, so a chip that is added to a group afterwards gets
        // no listener.
        if (!(parent instanceof ChipGroup)) {
            return null;
        }
        final ChipGroup group = (ChipGroup) parent;
        return (button, isChecked) -> {
            if (isChecked) {
                group.check(button.getId());
            } else if (group.getCheckedChipId() == button.getId()) {
                group.clearCheck();
            }
        };
    }
}
