/*
 * Codes other than 0 and 1 are given no meaning here.
 */
package app.listeners;

/**
 * Told which action of an item's popup menu was picked: 0 edit, 1 delete.
 */
public interface ItemActionListener {
    void onMenuAction(int action);
}
