/*
 * Holds the about screen's views as final public fields, fixed at construction, and exposes the
 * scroll container as the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.NoDataLayoutBinding;

/**
 * Views of the about screen (activity_about).
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final ScrollView rootView;

    public final NoDataLayoutBinding appBar;

    public final ImageView ivGram;

    public final ImageView ivSkype;

    public final ImageView ivTele;

    public final ImageView ivWhatsApp;

    public final ImageView ivYoutube;

    public final RecyclerView recyclerView;

    public final TextView tvAppVersion;

    /**
     * Only stores what it is given: no inflation, lookup or null check, so a caller must pass
     * views taken from one inflated tree, in this argument order.
     */
    public ActivityAboutBinding(ScrollView rootView, NoDataLayoutBinding appBar, ImageView ivGram, ImageView ivSkype, ImageView ivTele, ImageView ivWhatsApp, ImageView ivYoutube, RecyclerView recyclerView, TextView tvAppVersion) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivGram = ivGram;
        this.ivSkype = ivSkype;
        this.ivTele = ivTele;
        this.ivWhatsApp = ivWhatsApp;
        this.ivYoutube = ivYoutube;
        this.recyclerView = recyclerView;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // The ScrollView is the whole layout, the view an activity passes to setContentView.
        return rootView;
    }
}
