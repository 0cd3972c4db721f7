/*
 * Click listener that passes a stored string to the filter held by the owning CategoryAdapter.
 */
package app.adapters;

import android.view.View;

import app.click.CategoryAdapter;
import app.search.ListFilter;

public final class ItemClickListener implements View.OnClickListener {
    // Creation site of this listener; every site applies the value the same way
    public final int mode;
    public final CategoryAdapter owner;
    public final String value;

    public ItemClickListener(CategoryAdapter owner, String value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        // owner.host must implement ListFilter; otherwise this cast throws ClassCastException on
        // click.
        ListFilter filter = (ListFilter) owner.host;
        // A null value is sent as an empty string.
        String filterValue = (value == null) ? "" : value;
        filter.applyFilter(filterValue);
    }
}
