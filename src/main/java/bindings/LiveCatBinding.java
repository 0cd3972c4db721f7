/*
 * Holds the views of the player's channel picker dialog so that code reaches them as fields: two
 * RecyclerViews, back, next and previous image buttons, an end view and a nested ContainerBinding.
 * The constructor stores the references only, and getRoot returns the ConstraintLayout root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ContainerBinding;

/**
 * Views of the channel picker dialog shown by the player (live_cat_dialoge_fragment).
 */
public final class LiveCatBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View endLayout;

    /**
     * This is a nested binding, so the views it owns are reached through this field rather than
     * directly on this class.
     */
    public final ContainerBinding containerBinding;

    public final ImageView ivBack;

    public final ImageView ivNext;

    public final ImageView ivPrev;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewCat;

    public LiveCatBinding(ConstraintLayout rootView, View endLayout, ContainerBinding containerBinding, ImageView ivBack, ImageView ivNext, ImageView ivPrev, RecyclerView recyclerView, RecyclerView recyclerViewCat) {
        this.rootView = rootView;
        this.endLayout = endLayout;
        this.containerBinding = containerBinding;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.recyclerView = recyclerView;
        this.recyclerViewCat = recyclerViewCat;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
