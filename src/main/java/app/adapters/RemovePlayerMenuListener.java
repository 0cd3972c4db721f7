/*
 * Handles one item of an external player row's popup: the remove entry closes the menu and passes
 * the row's package name and position on to the screen behind the adapter.
 */
package app.adapters;

import android.view.MenuItem;

import android.widget.PopupMenu;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;

/**
 * The "Remove" entry (menu_remove_player) of an external player row's menu: the menu closes and
 * the external players screen asks before it removes the player (AddedExternalPlayerActivity
 * .removePlayer, PackRemovalTask). Any other entry is not handled.
 */
public final class RemovePlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MultiViewAdapter adapter;
    public final int position;
    public final String packageName;
    public final PopupMenu popupMenu;

    public RemovePlayerMenuListener(MultiViewAdapter adapter, int position, String packageName, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.position = position;
        this.packageName = packageName;
        this.popupMenu = popupMenu;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the item as not consumed, so this listener takes no other entry.
        if (item.getItemId() != R.id.delete) {
            return false;
        }
        // The menu is dismissed first and the screen is told after; the cast throws if the
        // adapter's listener is not an AddedExternalPlayerActivity.
        this.popupMenu.dismiss();
        ((AddedExternalPlayerActivity) this.adapter.listener).removePlayer(this.packageName, this.position);
        return true;
    }
}
