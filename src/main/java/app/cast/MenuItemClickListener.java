/*
 * Maps popup menu clicks to a SelectionListener. The delete item calls onMenuAction(1) and the
 * edit item calls onMenuAction(0); any other item, or a null listener, does nothing.
 */
package app.cast;

import android.view.MenuItem;

import androidx.appcompat.widget.MenuItemClickCallback;

import com.velbevel.cineplay.R;

import app.adapters.SelectionListener;
import app.listeners.ItemActionListener;

public final class MenuItemClickListener implements MenuItemClickCallback {
    public final ItemActionListener listener;

    public MenuItemClickListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        ItemActionListener listener = this.listener;
        // The field is typed ItemActionListener but cast back to SelectionListener below; the only
        // constructor takes a SelectionListener, so the cast holds.
        if (itemId != R.id.delete) {
            if (itemId == R.id.edit && listener != null) {
                ((SelectionListener) listener).onMenuAction(0);
            }
        } else if (listener != null) {
            ((SelectionListener) listener).onMenuAction(1);
        }
    }
}
