/*
 * Maps a click in the profile menu to an index for the callback and always consumes the click.
 */
package app.cast;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.velbevel.cineplay.R;

import callbacks.ItemSelectCallback;

/**
 * The profile row's popup menu (menu_profile_edit): "delete" is passed on as index 1, "edit" and
 * any other item as index 0.
 */
public final class SelectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemSelectCallback callback;

    public SelectionMenuListener(ItemSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Every id other than delete, including any entry added to the menu later, is reported as
        // 0.
        callback.onItemSelected(item.getItemId() == R.id.delete ? 1 : 0);
        return true;
    }
}
