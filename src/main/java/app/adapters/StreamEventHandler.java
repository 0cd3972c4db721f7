/*
 * Reacts to events for one category row: it switches the category list's empty-state view
 * according to the size of this row's stream list, and hides the row when that list is empty.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

public final class StreamEventHandler implements SeasonCallbacks {

    public final ArrayList items;
    public final CategoryAdapter3 controller;
    public final CategoryViewHolder holder;

    public StreamEventHandler(ArrayList list, CategoryAdapter3 controller, CategoryViewHolder holder) {
        this.items = list;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public void onIndex(int index) {
        // Index 0 changes nothing. For any other index the empty view is hidden only when the list
        // has more than two items: three items hide it, and two show it.
        if (index != 0) {
            if (!this.items.isEmpty() && this.items.size() > 2) controller.callback.setEmptyVisible(false);
            else controller.callback.setEmptyVisible(true);
        }
    }

    @Override
    public void onText(String text) {
        // This only ever hides the row; nothing here makes it visible again.
        if (this.items.isEmpty())
            this.holder.itemView.setVisibility(View.GONE);
    }

    @Override
    public void onReset() {

    }
}
