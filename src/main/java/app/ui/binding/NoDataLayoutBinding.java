/*
 * Wraps a no-data panel, or any view that may contain one, and finds its image and progress panel
 * by id under the given root. The two factories differ only in how strictly they treat the root:
 * bind requires a LinearLayout, while bindParts accepts any view and otherwise leaves the
 * container null. The constructor then copies the container, image and progress binding into
 * several alias fields, and looks for an app bar's back button and title. One class thus serves
 * callers that use different names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of an included no-data panel (an empty LinearLayout container, optionally with an image).
 * The About screen binds its app bar with it too (bindParts).
 */
public final class NoDataLayoutBinding implements ViewBinding {
    public final View rootView;

    public final LinearLayout container;

    /** The ivNoData image, null where the panel has none. */
    public final ImageView image;

    /** The progress panel (includeProgressBar) inside this view, null where there is none. */
    public final RootSwitchBinding rootSwitch;

    /** Same view as container. */
    public final LinearLayout llNoData;

    /** Same view as container. */
    public final LinearLayout layoutContainer;

    /** Same view as container. */
    public final LinearLayout layoutNoData;

    /** Same view as container. */
    public final LinearLayout noDataView;

    /** Same view as image. */
    public final ImageView ivNoData;

    /** Same view as image. */
    public final ImageView ivIcon;

    /** Same view as image (the empty view's icon, as the live search screen names it). */
    public final ImageView icon;

    /** Same view as container (as the catch-up screen names it). */
    public final LinearLayout contentLayout;

    /** Same binding as rootSwitch. */
    public final RootSwitchBinding includeProgress;

    /** The back button where the bound view is an app bar (bindParts), else null. */
    public final ImageView backButton;

    /** The title where the bound view is an app bar (bindParts), else null. */
    public final TextView titleText;

    public NoDataLayoutBinding(View rootView, LinearLayout container, ImageView image, RootSwitchBinding rootSwitch) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.rootSwitch = rootSwitch;
        this.llNoData = container;
        this.layoutContainer = container;
        this.layoutNoData = container;
        this.noDataView = container;
        this.ivNoData = image;
        this.ivIcon = image;
        this.icon = image;
        this.contentLayout = container;
        this.includeProgress = rootSwitch;
        // Both lookups run for every binding, not only through bindParts. On a plain no-data panel
        // without ivBack or tvTitle they simply give null.
        this.backButton = rootView.findViewById(R.id.ivBack);
        this.titleText = rootView.findViewById(R.id.tvTitle);
    }

    /** Binds a no-data panel; the panel itself must be a LinearLayout. */
    public static NoDataLayoutBinding bind(@NonNull View rootView) {
        // RootSwitchBinding.fromView is called only when includeProgressBar was found. A panel
        // without it gets a null rootSwitch, and so a null includeProgress.
        View progress = rootView.findViewById(R.id.includeProgressBar);
        // The cast throws ClassCastException when rootView is not a LinearLayout, so use bindParts
        // for other roots. When ivNoData is absent, the image and its three aliases are null.
        return new NoDataLayoutBinding(rootView, (LinearLayout) rootView, rootView.findViewById(R.id.ivNoData),
                progress != null ? RootSwitchBinding.fromView(progress) : null);
    }

    /**
     * Binds a view whose parts are all optional: a LinearLayout root, ivNoData and the progress
     * panel (includeProgressBar); an app bar's back button and title are read from it too.
     */
    public static NoDataLayoutBinding bindParts(@NonNull View rootView) {
        View progress = rootView.findViewById(R.id.includeProgressBar);
        // With a root that is not a LinearLayout, container and all five of its aliases are null,
        // so callers must check before using any of them.
        return new NoDataLayoutBinding(rootView, rootView instanceof LinearLayout ? (LinearLayout) rootView : null,
                rootView.findViewById(R.id.ivNoData), progress != null ? RootSwitchBinding.fromView(progress) : null);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
