/*
 * Handles clicks on the dashboard's buttons, choosing the action by kind and reading the shown tab
 * from the static AppState.selectedTab. Kinds 4 to 8 call the activity's home, movies, series,
 * live and menu switches when tab 0 to 4 is not already selected. The default kind builds the
 * playlist view for tab 5. The remaining kinds open a loading dialog, close the drawer, open a
 * category options dialog or start the VPN screen. Because the tab lives in shared static state,
 * any screen that changes it alters what these clicks do.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.media.CoroutineHolder;
import app.streams.StreamCatFragment;
import app.ui.binding.ContentNewDashboardBinding;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;
import app.listeners.ActionCallback;

public final class DashboardClickListener implements View.OnClickListener {
    // selects which dashboard button this listener serves
    public final int kind;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i10) {
        this.kind = i10;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        DashboardActivity dashboardActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Maps the tab to a type string. Tab 2 gives series and tab 3 gives live. Every
                // other tab, for example 0 or 4, falls back to movie.
                int i12 = AppState.selectedTab;
                String str = "movie";
                if (i12 != 2) {
                    if (i12 == 3) {
                        str = "live";
                    }
                } else {
                    str = "series";
                }
                // The dialog holder is a late-initialised property; clicking before it is set
                // throws, and the error names it dialogManager.
                CoroutineHolder coroutineHolder = dashboardActivity.loadingDialog;
                if (coroutineHolder != null) {
                    CoroutineHolder.showDialog(coroutineHolder, dashboardActivity, str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
            case 1:
                int i13 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // When the binding has no drawer layout the click does nothing.
                DrawerLayout drawerLayout = ((ContentNewDashboardBinding) dashboardActivity.getBinding()).drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                    // After closing, the layout takes focus in both normal and touch mode, so the
                    // next key navigation starts from it.
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                    return;
                }
                return;
            case 2:
                int i14 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                int i15 = AppState.selectedTab;
                // On tab 0 the click is ignored. Tab 5 maps to playlist categories, and any tab
                // other than 2, 3 or 5 (such as 1 or 4) maps to movie categories.
                if (i15 != 0) {
                    String str2;
                    if (i15 == 2) {
                        str2 = "series_category";
                    } else if (i15 == 3) {
                        str2 = "live_category";
                    } else if (i15 == 5) {
                        str2 = "playlist_category";
                    } else {
                        str2 = "movie_category";
                    }
                    // The dialog is keyed by the category string, with an ActionCallback built
                    // around this activity.
                    common.Intrinsics.showOptionsDialog(dashboardActivity, str2, new ActionCallback(0, dashboardActivity));
                }
                return;
            case 3:
                int i16 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.startActivity(new Intent(dashboardActivity, VPNConnectActivity.class));
                return;
            case 4:
                int i17 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                // Each tab button acts only when its tab is not already selected, so a repeat tap
                // is ignored.
                if (AppState.selectedTab != 0) {
                    dashboardActivity.showHomeContent();
                    return;
                }
                return;
            case 5:
                int i18 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (AppState.selectedTab != 1) {
                    dashboardActivity.showMoviesContent();
                    return;
                }
                return;
            case 6:
                int i19 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (AppState.selectedTab != 2) {
                    dashboardActivity.showSeriesContent();
                    return;
                }
                return;
            case 7:
                int i20 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (AppState.selectedTab != 3) {
                    dashboardActivity.showLiveContent();
                    return;
                }
                return;
            case 8:
                int i21 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (AppState.selectedTab != 4) {
                    dashboardActivity.showMenuContent();
                    return;
                }
                return;
            default:
                int i22 = DashboardActivity.NONE;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                if (AppState.selectedTab != 5) {
                    // The shared tab is updated first, so later reads of AppState.selectedTab,
                    // including this listener's own checks, see playlists.
                    AppState.selectedTab = 5;
                    dashboardActivity.updateHeader();
                    DashboardActivity.updateNavIcons(dashboardActivity, false, false, false, false, false, true, 31);
                    StreamCatFragment streamCatFragment = new StreamCatFragment();
                    Bundle bundle = new Bundle();
                    // The arguments go into the fragment before it is handed to showFragment.
                    bundle.putString("type", "playlist");
                    streamCatFragment.setArguments(bundle);
                    dashboardActivity.currentFragment = streamCatFragment;
                    dashboardActivity.showFragment(streamCatFragment);
                    ImageView imageView = ((ContentNewDashboardBinding) dashboardActivity.getBinding()).navBar.playlistIcon;
                    if (imageView != null) {
                        // Scales the playlist icon to 1.2 times and back. One repeat in REVERSE
                        // mode (2) plays the grow and then the shrink, each lasting
                        // animationDuration.
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
                        Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");
                        animator.cancel();
                        animator.setDuration(dashboardActivity.animationDuration);
                        animator.setRepeatCount(1);
                        animator.setRepeatMode(2);
                        animator.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
