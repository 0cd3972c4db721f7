/*
 * Holds the dashboard's drawer, the drawer panel, and the nested bindings for its search app bar
 * and bottom bar. The constructor also sets navBar to the same bottom bar binding, so bottomBar
 * and navBar reach identical views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the dashboard (content_new_dashboard): drawer, app bar and bottom bar.
 */
public final class ContentNewDashboardBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final DrawerLayout drawerLayout;

    /**
     * Typed as AppBarSearchBinding rather than the plain AppBarBinding, so views reached through
     * appBar are those of the search variant.
     */
    public final AppBarSearchBinding appBar;

    public final DashboardBottomBarBinding bottomBar;

    public final LinearLayout llDrawer;

    /** Same binding as bottomBar. */
    public final DashboardBottomBarBinding navBar;

    public ContentNewDashboardBinding(RelativeLayout rootView, DrawerLayout drawerLayout, AppBarSearchBinding appBar, DashboardBottomBarBinding bottomBar, LinearLayout llDrawer) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.llDrawer = llDrawer;
        this.navBar = bottomBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
