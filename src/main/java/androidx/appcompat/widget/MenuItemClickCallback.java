/*
 * Single-method callback that passes the chosen popup menu item to its owner.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

/**
 * Receives the item picked from a popup menu.
 */
public interface MenuItemClickCallback {
    void onMenuItemClick(MenuItem item);
}
