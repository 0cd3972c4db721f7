/*
 * Holds the profiles screen's views, passed in and stored unchanged. getRoot returns the
 * RelativeLayout root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the profiles screen (activity_multi_user).
 */
public final class MultiUserBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /** The add-user view. */
    public final LinearLayout addButton;

    public final LinearLayout emptyView;

    /**
     * appBar is a nested binding for the app bar, not a view.
     */
    public final AppBarBinding appBar;

    public final RecyclerView recyclerView;

    /** The restore-backup view. */
    public final LinearLayout helpView;

    /**
     * addButton, emptyView and helpView share the LinearLayout type and come in that order.
     * Swapped arguments compile and bind the wrong views.
     */
    public MultiUserBinding(RelativeLayout rootView, LinearLayout addButton, LinearLayout emptyView, AppBarBinding appBar, RecyclerView recyclerView, LinearLayout helpView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.emptyView = emptyView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.helpView = helpView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
