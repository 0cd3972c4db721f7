/*
 * Holds the profile tab's views for fragment code to fill. Nothing is looked up: the constructor
 * only stores what it is given, and getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the profile tab (fragment_profile): the current account and the list of profiles.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivNext;

    public final RecyclerView recyclerView;

    public final TextView tvManageProfile;

    public final TextView tvName;

    public final TextView tvURL;

    public final TextView tvUsername;

    /**
     * tvManageProfile, tvName, tvURL and tvUsername are all TextViews taken in that order. A call
     * with them reordered still compiles and puts text in the wrong view.
     */
    public FragmentProfileBinding(LinearLayout rootView, ImageView ivNext, RecyclerView recyclerView, TextView tvManageProfile, TextView tvName, TextView tvURL, TextView tvUsername) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.recyclerView = recyclerView;
        this.tvManageProfile = tvManageProfile;
        this.tvName = tvName;
        this.tvURL = tvURL;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
