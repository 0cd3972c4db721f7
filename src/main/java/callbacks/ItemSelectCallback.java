/*
 * Lets one onItemSelected method handle both list picks and ItemActionListener menu actions.
 */
package callbacks;

/**
 * Told the index of the item picked in a selection dialog.
 */
public interface ItemSelectCallback extends app.listeners.ItemActionListener {
    void onItemSelected(int index);

    /** A popup menu's action (0 edit, 1 delete) is the picked item's index. */
    @Override
    default void onMenuAction(int action) {
        // The action is passed through unchanged, so menu action 1 arrives as onItemSelected(1).
        onItemSelected(action);
    }
}
