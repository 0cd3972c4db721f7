/*
 * Holds the local media home screen's views: two buttons, two banner panels and the bottom bar
 * binding, all stored unchanged and reached from getRoot's RelativeLayout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the local media home screen (activity_main): the permission prompt and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Outermost view of the layout; getRoot returns it typed as RelativeLayout, so no cast is
     * needed.
     */
    public final RelativeLayout rootView;

    /** The grant-permission button. */
    public final Button btnFirst;

    /** The ok button. */
    public final Button btnSecond;

    /** The permission-required panel. */
    public final LinearLayout bannerTop;

    /** The open-settings panel. */
    public final LinearLayout bannerBottom;

    /**
     * Nested binding of the included bottom bar; its own fields reach the bar's views.
     */
    public final BottomBarBinding bottomBar;

    public ActivityMainBinding(RelativeLayout rootView, Button btnFirst, Button btnSecond, LinearLayout bannerTop, LinearLayout bannerBottom, BottomBarBinding bottomBar) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.bottomBar = bottomBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
