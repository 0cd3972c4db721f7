/*
 * Holds the already-inflated views of one clear-cache screen, so an activity reaches them through
 * fields instead of id lookups. The constructor only stores the references it is given; nothing
 * here inflates, checks for null or binds data. getRoot returns the ConstraintLayout passed in as
 * the top of the hierarchy.
 */
package com.velbevel.databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.AppBarBinding;

/**
 * Views of the clear-cache screen (activity_clear).
 */
public final class ActivityClearBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView buttonClearCache;

    public final CheckBox checkboxAutoClearCache;

    /**
     * A nested binding for the included app bar layout, not a view in its own right.
     */
    public final AppBarBinding appBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final TextView textCacheSize;

    /**
     * Callers must pass the arguments in this order. Swapping two views of the same type, such as
     * the two RelativeLayouts or the two TextViews, would compile but wire the wrong views.
     */
    public ActivityClearBinding(ConstraintLayout rootView, TextView buttonClearCache, CheckBox checkboxAutoClearCache, AppBarBinding appBar, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, TextView textCacheSize) {
        this.rootView = rootView;
        this.buttonClearCache = buttonClearCache;
        this.checkboxAutoClearCache = checkboxAutoClearCache;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textCacheSize = textCacheSize;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
