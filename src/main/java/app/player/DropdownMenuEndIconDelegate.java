package app.player;

/**
 * The end icon of an exposed dropdown menu (Material's text field, whose own delegate is not
 * public): PlayerTouchListener's other kinds toggle its popup on a touch up, and ignore a second
 * touch up within 300 ms of the last toggle. A text field with such a menu extends it with its
 * popup's show and hide.
 */
public abstract class DropdownMenuEndIconDelegate {
    /** When the popup was last toggled, in ms of System.currentTimeMillis(). */
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    /** Set right after a toggle; a touch up outside the 300 ms window clears it first. */
    public boolean dropdownPopupDirty;

    /** Shows the popup when it is hidden and hides it when it is shown. */
    public abstract void showHideDropdown();
}
