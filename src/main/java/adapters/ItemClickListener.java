/*
 * Single-method callback that passes a picked row's message and URL to its owner.
 */
package adapters;

/** Told an item's message and URL when a list row is picked. */
public interface ItemClickListener {
    void onItemClick(String message, String url);
}
