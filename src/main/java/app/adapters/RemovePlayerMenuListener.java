package app.adapters;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import android.widget.PopupMenu;

import com.velbevel.cineplay.R;

import app.database.ExternalPlayerDatabase;

/**
 * The "Remove" entry (menu_remove_player) of an external player row's menu: the player's row goes
 * from table_external_player (by package name, as DeleteExternalPlayer deletes it) and from the
 * list, and the menu closes. Any other entry is not handled.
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
        if (item.getItemId() != R.id.delete) {
            return false;
        }
        ExternalPlayerDatabase database = new ExternalPlayerDatabase(this.adapter.context);
        boolean deleted = false;
        try {
            SQLiteDatabase writable = database.getWritableDatabase();
            deleted = writable.delete("table_external_player", "packagename=? ", new String[]{String.valueOf(this.packageName)}) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (deleted && this.position >= 0 && this.position < this.adapter.items.size()) {
            this.adapter.items.remove(this.position);
            this.adapter.notifyItemRemoved(this.position);
            this.adapter.notifyItemRangeChanged(this.position, this.adapter.items.size());
        }
        this.popupMenu.dismiss();
        return true;
    }
}
