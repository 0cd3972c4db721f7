/*
 * On a long press of a player row, opens a popup menu anchored to the pressed view with a remove
 * entry; the menu's handler gets the adapter, the row's position and the player's package name.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupMenu;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;

public final class LongClickListener implements View.OnLongClickListener {

    public final MultiViewAdapter this$0;

    public final ExternalPlayerModelClass arg$model;

    public final AppViewHolder arg$this_apply;

    public LongClickListener(MultiViewAdapter multiViewAdapter, ExternalPlayerModelClass externalPlayerModelClass, AppViewHolder appViewHolder) {
        this.this$0 = multiViewAdapter;
        this.arg$model = externalPlayerModelClass;
        this.arg$this_apply = appViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MultiViewAdapter multiViewAdapter = this.this$0;
        ExternalPlayerModelClass externalPlayerModelClass = this.arg$model;
        AppViewHolder appViewHolder = this.arg$this_apply;
        String packageName = externalPlayerModelClass.getPackageName();
        // Read at press time, not at bind time, so it reflects moves since binding; RecyclerView
        // returns NO_POSITION (-1) while the row is not bound.
        int position = appViewHolder.getBindingAdapterPosition();
        PopupMenu popupMenu = new PopupMenu(multiViewAdapter.context, view);
        popupMenu.inflate(R.menu.menu_remove_player);
        popupMenu.setOnMenuItemClickListener(new RemovePlayerMenuListener(multiViewAdapter, position, packageName, popupMenu));
        popupMenu.show();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
