package callbacks;

/**
 * Told the index of the item picked in a selection dialog.
 */
public interface ItemSelectCallback {
    void onItemSelected(int index);
}
