/*
 * Holds the parental-control screen's views: the tab strip, the pager, the app bar and the two ad
 * containers, which also appear under layout names. Nothing is looked up, and getRoot returns the
 * root as the plain View it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the parental-control screen (activity_parental_control): tabs and pager.
 */
public final class ParentalControlBinding implements ViewBinding {
    public final View rootView;

    public final AppBarBinding appBar;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /** Same view as rlAds; hidden with rootLayout when no ads show. */
    public final RelativeLayout contentLayout;

    /** Same view as rlAds2. */
    public final RelativeLayout rootLayout;

    /**
     * rlAds and rlAds2 are both RelativeLayouts, so their order here alone decides which one
     * becomes contentLayout and which rootLayout.
     */
    public ParentalControlBinding(View rootView, AppBarBinding appBar, RelativeLayout rlAds, RelativeLayout rlAds2, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentLayout = rlAds;
        this.rootLayout = rlAds2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
