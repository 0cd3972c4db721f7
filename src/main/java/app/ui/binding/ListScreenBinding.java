/*
 * Holds a list screen's views under a RelativeLayout root: a search app bar, a no-data layout and
 * a root switch as nested bindings, plus the list and an ad layout. The constructor only stores
 * its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class ListScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SearchAppBarBinding searchBar;
    public final NoDataLayoutBinding includedBinding;
    public final RootSwitchBinding includedPanel;
    public final RecyclerView recyclerView;
    public final RelativeLayout adsLayout;

    public ListScreenBinding(RelativeLayout rootView, SearchAppBarBinding includedBinding, NoDataLayoutBinding includedBinding2, RootSwitchBinding includedBinding3, RecyclerView recyclerView, RelativeLayout ads) {
        this.rootView = rootView;
        // The three nested bindings are stored in argument order: searchBar, includedBinding, then
        // includedPanel.
        this.searchBar = includedBinding;
        this.includedBinding = includedBinding2;
        this.includedPanel = includedBinding3;
        this.recyclerView = recyclerView;
        this.adsLayout = ads;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
