/*
 * Runs the main dashboard screen, where a bottom bar of tabs (home, movies, series, live, menu,
 * playlist) swaps fragments into one container and the app-bar header and tab icons are restyled
 * to match. The selected tab lives in the static AppState.selectedTab. Each show*Content method
 * writes it, then calls updateHeader and updateNavIcons, then places a fragment through
 * showFragment; refreshContentView and onBackPressed read it back to pick which of those methods
 * runs. initViews checks the stored credentials, sets up the Cast button, loads the drawer
 * fragment and starts a user refresh. The lifecycle callbacks add and remove one shared Cast
 * session listener in matching pairs, and each preference read falls back to a default when its
 * preferences object is null.
 */
package com.velbevel.devplayer.activities;

import app.media.CoroutineHolder;
import app.media.Logger;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import androidx.activity.result.contract.ActivityResultContracts;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.internal.k_2;

import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContentNewDashboardBinding;
import app.ui.binding.DashboardBottomBarBinding;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CastSessionListener;
import app.ui.CastStateListener;
import app.ui.CreationExtrasSupplier;
import app.ui.DashboardClickListener;
import app.ui.LifecycleEventObserver;
import app.ui.NewDashboardInflater;

import ha.j_2;

import app.database.RecentWatchDatabase;

import app.streams.HiltFragment;
import app.streams.SettingsMenuFragment;
import app.streams.StreamCatFragment;
import app.streams.StreamCategoryFragment;
import app.streams.StreamCategoryFragment2;
import app.streams.StreamCategoryFragment3;

import kotlin.jvm.internal.Reflection;

import util.ViewBindings;

import state.AppState;

import app.prefs.AppPreferences;

import kotlin.text.StringsKt;

import app.coroutines.RefreshUserCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Overrides the initViews, initData and setupObservers hooks of BaseHiltActivity and reads its
 * layout through getBinding().
 */
public final class DashboardActivity extends BaseHiltActivity {
    public static final int DEFAULT_ID = 0;

    /** The unused static that the dashboard buttons' listener (DashboardClickListener) reads first. */
    public static final int NONE = 0;

    public static final int CLASS_ID = 0;
    /**
     * Resolved on its first getValue(); in this class that only happens in initViews, and only
     * when c_2.z0() returns false.
     */
    public final ViewModelLazy logViewModel;
    /**
     * Registered in the constructor because an activity-result launcher must be registered before
     * the activity reaches STARTED; results go to the CastStateListener built with this activity.
     */
    public final ActivityResultLauncher intentLauncher;
    /**
     * Set in initViews only when c_2.f0 is false and getSharedInstance does not throw; otherwise
     * it stays null, and onPause and onResume check it before each use.
     */
    public CastContext castContext;
    /**
     * Holds the fragment most recently sent to R.id.container; showHomeContent, showMenuContent
     * and loadContentFragment each overwrite it before calling showFragment.
     */
    public HiltFragment currentFragment;
    /**
     * Filled in onResume from the shared session manager while it is still null, so the first
     * session found is kept across later resumes.
     */
    public CastSession castSession;
    /**
     * Built in initViews next to castContext; onResume adds it and onPause removes it, in both
     * cases only when both fields are non-null.
     */
    public CastStateListener castStateListener;
    /**
     * When this is null, showLiveContent calls j_2.V0 with the name and then throws null, so it
     * must be assigned before live auto-play runs.
     */
    public RecentWatchDatabase recentWatchDb;
    public CoroutineHolder loadingDialog;
    public MediaRouteButton mediaRouteButton;
    /**
     * Length in milliseconds of one half of the tab-icon pulse; with one reversed repeat, each
     * pulse lasts about 600 ms.
     */
    public final int animationDuration;
    /**
     * One listener instance is shared by onStart/onStop and onResume/onPause, so each remove call
     * targets the same object an add call registered.
     */
    public final CastSessionListener sessionListener;

    public DashboardActivity() {
        super(NewDashboardInflater.INSTANCE, 5);
        this.sessionListener = new CastSessionListener(this);
        this.animationDuration = 300;
        ActivityViewModelAccessorAll factoryProducer = new ActivityViewModelAccessorAll(this, 12);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, so the accessor built with 13 supplies the store and the one built with
        // 12 supplies the factory.
        this.logViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(LogViewModel.class),
                new ActivityViewModelAccessorAll(this, 13),
                factoryProducer,
                new CreationExtrasSupplier(this, 6)
        );
        this.intentLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CastStateListener(this)
        );
    }

    /**
     * Gives each app-bar and bottom-bar click target a DashboardClickListener with its own int
     * from 0 to 9, then checks the stored username.
     */
    @Override
    public final void initData() {
        DashboardClickListener dashboardClick;
        ContentNewDashboardBinding binding = (ContentNewDashboardBinding) getBinding();
        AppBarSearchBinding header = binding.appBar;
        View gridViewIcon = header.ivGridView;
        // ivGridView can be null on this binding, so only this target is null-checked before its
        // listener is attached.
        if (gridViewIcon != null) {
            dashboardClick = new DashboardClickListener(this, 0);
            gridViewIcon.setOnClickListener(dashboardClick);
        }

        SharedPreferences prefs = k_2.k;
        // A null preferences object and a missing key both end up as "", so the empty check below
        // handles them the same way as an empty username.
        String username = prefs != null ? prefs.getString("username", "") : null;
        if (username == null) {
            username = "";
        }
        if (username.length() == 0) {
            com.bumptech.glide.c_2.C0(this);
        }

        ImageView searchIcon = header.ivSearch;
        j_2.u(searchIcon, "ivSearch");
        j_2.L0(searchIcon, new androidx.fragment.app.h_2(4, this));

        dashboardClick = new DashboardClickListener(this, 1);
        header.ivDeleteAll.setOnClickListener(dashboardClick);

        dashboardClick = new DashboardClickListener(this, 2);
        header.ivListView.setOnClickListener(dashboardClick);

        dashboardClick = new DashboardClickListener(this, 3);
        header.ivSearchBack.setOnClickListener(dashboardClick);
        // Bottom Bar buttons
        DashboardBottomBarBinding nav = binding.bottomBar;

        // Bottom-bar ids 4 to 9 go to home, movies, series, live, menu and playlist, in that
        // order.
        dashboardClick = new DashboardClickListener(this, 4);
        nav.llHome.setOnClickListener(dashboardClick);

         dashboardClick = new DashboardClickListener(this, 5);
        nav.llMovies.setOnClickListener(dashboardClick);

        dashboardClick = new DashboardClickListener(this, 6);
        nav.llSeries.setOnClickListener(dashboardClick);

        dashboardClick = new DashboardClickListener(this, 7);
        nav.llLive.setOnClickListener(dashboardClick);

         dashboardClick = new DashboardClickListener(this, 8);
        nav.llMenu.setOnClickListener(dashboardClick);

        dashboardClick = new DashboardClickListener(this, 9);
        nav.llPlaylist.setOnClickListener(dashboardClick);
    }

    /**
     * Left empty; the only observer in this class is attached in initViews.
     */
    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        applyImmersiveMode();
        // Step 1: check username
        SharedPreferences prefs1 = k_2.k;
        String username = (prefs1 != null) ? prefs1.getString("username", "") : null;
        if (username == null) username = "";
        // The three credential checks are nested, so c_2.C0(this) runs at most once; for example,
        // an empty username calls it at once, and the password and url are never read.
        boolean isUsernameMissing = username.length() == 0;

        if (!isUsernameMissing) {
            // Step 2: Check password if username is fine
            SharedPreferences prefs2 = k_2.k;
            String password = (prefs2 != null) ? prefs2.getString("password", "") : null;
            if (password == null) password = "";
            boolean isPasswordMissing = password.length() == 0;

            if (!isPasswordMissing) {
                // Step 3: Both present -> check URL
                SharedPreferences prefs3 = k_2.k;
                String url = (prefs3 != null) ? prefs3.getString("url", "") : null;
                if (url == null) url = "";
                boolean isUrlMissing = url.length() == 0;

                if (isUrlMissing) {
                    com.bumptech.glide.c_2.C0(this);
                }
            } else {
                com.bumptech.glide.c_2.C0(this);
            }
        } else {
            com.bumptech.glide.c_2.C0(this);
        }

        // ===========================
        // Set UI states
        // ===========================
        ImageView backButton = ((ContentNewDashboardBinding) getBinding()).appBar.ivBack;
        if (backButton != null) k_2.U(backButton, true);

        // ===========================
        // Chromecast setup
        // ===========================
        if (!com.bumptech.glide.c_2.f0(this)) {
            // Any failure during Cast setup is printed and logged, leaving castContext,
            // mediaRouteButton or castStateListener null from the point where it stopped; the
            // later lifecycle code checks for null before using them.
            try {
                this.castContext = CastContext.getSharedInstance();
                this.mediaRouteButton = (MediaRouteButton) findViewById(R.id.media_route_button);
                if (mediaRouteButton != null) {
                    k_2.U(mediaRouteButton, true);
                }
                if (mediaRouteButton != null) {
                    CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
                }
                this.castStateListener = new CastStateListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("df", "" + e);
            }
        }

        // ===========================
        // Refresh content view
        // ===========================
        refreshContentView();

        // ===========================
        // Load the drawer menu fragment
        // ===========================
        boolean isLargeScreen = (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        // The drawer fragment loads when c_2.f0 is false or the screen size bucket is exactly
        // LARGE; an XLARGE screen fails this equality test. llDrawer must also be non-null.
        boolean shouldLoadSettings = !com.bumptech.glide.c_2.f0(this) || isLargeScreen;
        if (shouldLoadSettings && ((ContentNewDashboardBinding) getBinding()).llDrawer != null) {
            HiltFragment settingFragment = new SettingsMenuFragment();
            FragmentManager fm = getSupportFragmentManager();
            j_2.u(fm, "supportFragmentManager");
            FragmentTransaction transaction = fm.beginTransaction();
            // Fills the drawer container, which is separate from R.id.container used by
            // showFragment.
            transaction.replace(R.id.llDrawer, settingFragment);
            transaction.commit();
        }

        // ===========================
        // Load log viewmodel data
        // ===========================
        if (!com.bumptech.glide.c_2.z0()) {
            // The success observer is attached before the refresh coroutine is launched; that
            // coroutine runs in the view model's scope, so it is cancelled when the view model is
            // cleared.
            LogViewModel viewModel = (LogViewModel) logViewModel.getValue();
            LifecycleEventObserver observer = new LifecycleEventObserver(this, 0);
            k_2.d0(viewModel.successLiveData, this, observer);
            LogViewModel repo = (LogViewModel) logViewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(repo), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshUserCoroutine(repo, null, false));
        }
    }

    /**
     * For the MENU key, focus moves to the home tab and the event goes straight to onKeyDown or
     * onKeyUp by its action, skipping super.dispatchKeyEvent, so no focused view receives it;
     * every other key takes the normal path.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        j_2.v(event, "event");
        int keyCode = event.getKeyCode();
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocus();
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocusFromTouch();
            return isDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back first closes an open start drawer and moves focus to home. Otherwise a non-home tab is
     * reset to 0 and refreshContentView shows home, and j_2.P0(this) is called only when the home
     * tab is already selected.
     */
    @Override
    public final void onBackPressed() {
        // Code block 1: Drawer check
        if (((ContentNewDashboardBinding) getBinding()).drawerLayout != null) {
            DrawerLayout drawer = ((ContentNewDashboardBinding) getBinding()).drawerLayout;
            Intrinsics.checkNotNull(drawer);
            boolean isDrawerOpen = drawer.isDrawerOpen(GravityCompat.START);
            if (isDrawerOpen) {
                DrawerLayout drawer2 = ((ContentNewDashboardBinding) getBinding()).drawerLayout;
                if (drawer2 != null) {
                    drawer2.closeDrawers();
                    drawer2.clearFocus();
                }
                View home = ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome;
                home.setFocusable(true);
                home.requestFocus();
                home.requestFocusFromTouch();
                return;  // Exit here if drawer was open
            }
        }

        // Code block 2: Tab check
        if (AppState.selectedTab != 0) {
            AppState.selectedTab = 0;
            refreshContentView();
        } else {
            j_2.P0(this);
        }
    }

    /**
     * Each configuration change that arrives here starts a new DashboardActivity and finishes this
     * one. The tab survives because it is stored in the static AppState, which the new instance's
     * initViews reads through refreshContentView.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        j_2.v(newConfig, "newConfig");

        super.onConfigurationChanged(newConfig);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    /**
     * Auto clear defaults to true when preferences are null or the key is unset, so c_2.E(this,
     * false) runs unless the stored value is false.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        boolean isAutoClearCache = true;
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs != null) {
            isAutoClearCache = prefs.getBoolean("isAutoClearCache", true);
        }
        if (isAutoClearCache) {
            com.bumptech.glide.c_2.E(this, false);
        }
    }

    /**
     * Consumes the MENU release after focusing home; dispatchKeyEvent routes MENU here directly.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        j_2.v(event, "event");
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocus();
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * m4.y_2.i0(this) runs for any stored language other than "en" (compared ignoring case); a
     * missing value counts as "es" and so also triggers it.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Language apply
        String lang = AppPreferences.prefs != null
                ? AppPreferences.prefs.getString("language", "es")
                : "es";
        if (!StringsKt.equals(lang != null ? lang : "es", "en", true)) {
            m4.y_2.i0(this);
        }

        // Cast removal has its own try block so a Cast failure cannot break onPause; each listener
        // is removed only when castContext exists.
        try {
            // Remove listeners
            if (this.castStateListener != null && (this.castContext != null)) {
                this.castContext.removeCastStateListener(this.castStateListener);
            }

            if (this.castContext != null) {
                SessionManager sessionManager = this.castContext.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(sessionListener);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
        }
    }

    /**
     * The flag is cleared before recreate() is called, so one request causes one recreation and
     * later restarts do not repeat it.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (AppState.recreateRequested) {
            AppState.recreateRequested = false;
            this.recreate();
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocus();
            ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocusFromTouch();
        }
    }

    /**
     * Each resume re-applies the preference-driven UI: Live TV visibility, m4.y_2.i0, the
     * ivDeleteAll state and, in one branch, focus on the selected tab. Cast registration follows
     * in a separate try block.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Top bar buttons
            View ivSearchBack = ((ContentNewDashboardBinding) getBinding()).appBar.ivSearchBack;
            k_2.U(ivSearchBack, true);

            updateLiveTvVisibility();
            m4.y_2.i0(this);
            // When c_2.f0 and c_2.y0 are both false, only ivDeleteAll changes and the tab-focus
            // block below is skipped.
            if (!com.bumptech.glide.c_2.f0(this) && !com.bumptech.glide.c_2.y0(this)) {
                k_2.w0(((ContentNewDashboardBinding) getBinding()).appBar.ivDeleteAll, true);
            } else {
                boolean isDarkTheme = com.bumptech.glide.c_2.y0(this);
                if (!isDarkTheme) {
                    k_2.w0(((ContentNewDashboardBinding) getBinding()).appBar.ivDeleteAll, true);
                } else {
                    k_2.U(((ContentNewDashboardBinding) getBinding()).appBar.ivDeleteAll, true);
                }

                // Request focus on the selected tab
                int selectedTab = AppState.selectedTab;
                // Tabs 1 to 4 focus movies, series, live and menu; 0, 5 or any other value focuses
                // home.
                if (selectedTab != 1) {
                    if (selectedTab != 2) {
                        if (selectedTab != 3) {
                            if (selectedTab != 4) {
                                ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocus();
                                ((ContentNewDashboardBinding) getBinding()).bottomBar.llHome.requestFocusFromTouch();
                            } else {
                                ((ContentNewDashboardBinding) getBinding()).bottomBar.llMenu.requestFocus();
                            }
                        } else {
                            ((ContentNewDashboardBinding) getBinding()).bottomBar.llLive.requestFocus();
                        }
                    } else {
                        ((ContentNewDashboardBinding) getBinding()).bottomBar.llSeries.requestFocus();
                    }
                } else {
                    ((ContentNewDashboardBinding) getBinding()).bottomBar.llMovies.requestFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This try block is separate from the UI block above, so an exception in either one does
        // not skip the other. It runs only when c_2.f0 is false, the same condition under which
        // initViews built castContext.
        try {
            if (!com.bumptech.glide.c_2.f0(this)) {
                if (this.castStateListener != null && (this.castContext != null)) {
                    this.castContext.addCastStateListener(this.castStateListener);
                }

                if (this.castContext != null) {
                    SessionManager sessionManager = this.castContext.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(sessionListener);
                    }
                }

                if (this.castSession == null) {
                    CastContext ctx = CastContext.getSharedInstance();
                    SessionManager manager;
                    this.castSession = (ctx != null && (manager = ctx.getSessionManager()) != null)
                            ? manager.getCurrentCastSession()
                            : null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is added before super.onStart(); any exception from getSharedInstance or the
     * session manager is logged, and the start continues.
     */
    @Override
    public final void onStart() {
        try {
            CastContext context = CastContext.getSharedInstance();
            if (context != null) {
                SessionManager sessionManager = context.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.addSessionManagerListener(sessionListener);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStart();
    }

    /**
     * Removes the listener that onStart added, before super.onStop(); errors are logged and not
     * thrown.
     */
    @Override
    public final void onStop() {

        try {
            CastContext context = CastContext.getSharedInstance();
            if (context != null) {
                SessionManager sessionManager = context.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(sessionListener);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStop();
    }


    // Last-mile services.

    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        j_2.u(fm, "supportFragmentManager");
        // Each call replaces whatever is in the container. commit(), not the state-loss variant,
        // is used on every call in this class.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * llLive and llPlaylist always receive opposite k_2 calls, so the two items trade places with
     * the hideLiveTv setting.
     */
    public final void updateLiveTvVisibility() {
        ContentNewDashboardBinding binding = (ContentNewDashboardBinding) getBinding();
        SharedPreferences prefs = AppPreferences.prefs;
        // The setting defaults to false when preferences are null, which takes the else branch.
        boolean hideLiveTv = prefs != null ? prefs.getBoolean("hideLiveTv", false) : false;
        DashboardBottomBarBinding bottomBar = binding.bottomBar;
        if (hideLiveTv) {
            // Tab 3 (live) cannot stay selected while Live TV is hidden, so it falls back to home
            // before the bottom bar items are switched.
            if (AppState.selectedTab == 3) {
                showHomeContent();
            }
            k_2.U(bottomBar.llLive, true);
            k_2.w0(bottomBar.llPlaylist, true);
        } else {
            k_2.w0(bottomBar.llLive, true);
            k_2.U(bottomBar.llPlaylist, true);
        }
    }

    /**
     * Maps AppState.selectedTab to its show method: 1 movies, 2 series, 3 live, 4 menu. Any other
     * value, including 5, shows home, and showHomeContent then resets the tab to 0.
     */
    public final void refreshContentView() {
        int selectedTab = AppState.selectedTab;
        if (selectedTab != 1) {
            if (selectedTab != 2) {
                if (selectedTab != 3) {
                    if (selectedTab != 4) {
                        showHomeContent();
                    } else {
                        showMenuContent();
                    }
                } else {
                    showLiveContent();
                }
            } else {
                showSeriesContent();
            }
        } else {
            showMoviesContent();
        }
    }

    /**
     * Home always gets a new StreamCategoryFragment2, independent of any preference, while movies,
     * series and live go through loadContentFragment.
     */
    public final void showHomeContent() {
        ContentNewDashboardBinding binding = (ContentNewDashboardBinding) getBinding();

        // === Hide icons in app bar ===
        k_2.U(binding.appBar.ivListView, true);
        k_2.U(binding.appBar.ivSearch, true);
        k_2.U((ConstraintLayout) binding.appBar.appBarOptionView, true);

        // === Update selected tab & header ===
        AppState.selectedTab = 0; // 0 = HOME
        // updateHeader must run after the tab is set, because it reads AppState.selectedTab to
        // choose the title.
        updateHeader();
        // Mask 62 is 0b111110, so every flag except home is forced to false and only the home item
        // takes the selected look.
        updateNavIcons(this, true, false, false, false, false, false, 62);

        // === Bottom bar focus Home ===
        DashboardBottomBarBinding bottomBar = binding.bottomBar;
        bottomBar.llHome.requestFocus();

        // === Load the category fragment ===
        showFragment(currentFragment = new StreamCategoryFragment2());

        // === Animate home icon ===
        ImageView home = bottomBar.ivHome;
        if (home != null) {
            // Scales the icon from its current size to 1.2 over 300 ms; the one reversed repeat
            // brings it back, giving a single pulse of about 600 ms.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    home,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            );
            j_2.u(animator, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");

            animator.cancel();
            animator.setDuration((long) this.animationDuration);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
        }
    }


    /**
     * Live uses the liveDashboardView preference, default 3, which loadContentFragment maps to
     * StreamCategoryFragment. With auto-play on, it then reads the user's newest live entry from
     * the recent-watch table and hands it on after a delay.
     */
    public final void showLiveContent() {
        AppState.selectedTab = 3;  // 3 = LIVE
        updateHeader();
        // Mask 55 is 0b110111; only the live bit (8) is clear, so isLiveSelected stays true and
        // all other flags become false.
        updateNavIcons(this, false, false, false, true, false, false, 55);
        SharedPreferences prefs = AppPreferences.prefs;
        loadContentFragment(prefs != null ? prefs.getInt("liveDashboardView", 3) : 3, "live");

        SharedPreferences prefs2 = AppPreferences.prefs;
        boolean autoPlay = prefs2 != null ? prefs2.getBoolean("auto_play_live_channel", false) : false;

        // Auto-play defaults to false, so without the stored flag the live tab only loads its
        // category fragment.
        if (autoPlay) {
            RecentWatchDatabase recentDb = this.recentWatchDb;
            if (recentDb == null) {
                j_2.V0("recentWatchDataBase");
                throw null;
            }

            // Stores a writable handle on the database object before the query below reads
            // recentDb.database.
            recentDb.database = recentDb.getWritableDatabase();

            SharedPreferences prefs3 = AppPreferences.prefs;
            // A missing userId becomes "-1", which is still bound as the query argument and so
            // simply matches no entries for an unknown user.
            String userId = prefs3 != null ? prefs3.getString("userId", "-1") : null;
            if (userId == null) userId = "-1";

            // ORDER BY id DESC with LIMIT 1 returns at most the newest matching row, so the read
            // loop below runs at most once.
            String query = "SELECT * FROM table_recent_watches WHERE userid=?"
                    + " AND stream_type='live' ORDER BY id DESC LIMIT 1";

            // The last entry read is kept even if reading fails part way
            Object result = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = recentDb.database;
                // userId is bound to the ? placeholder; a null database leaves the cursor null, so
                // result stays null and nothing is scheduled.
                cursor = db != null ? db.rawQuery(query, new String[]{userId}) : null;
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        result = RecentWatchDatabase.streamFromCursor(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                // The error is printed and then passed to ViewBindings.logError as the text of the
                // exception's cause.
                ex.printStackTrace();
                ViewBindings.logError(recentDb, String.valueOf(ex.getCause()));
            } finally {
                // The cursor is closed in finally, on success, on error and when no row matched.
                if (cursor != null) {
                    cursor.close();
                }
            }

            // When no entry was found nothing happens; otherwise Logger.show(this) runs at once,
            // and the r0_2 built with this activity and the entry is posted on the main looper
            // 2000 ms later.
            if (result != null) {
                Logger.show(this);
                new Handler(Looper.getMainLooper()).postDelayed(new r0_2(this, result, 26), 2000L);
            }
        }
    }

    /**
     * The menu tab shows a new SettingsMenuFragment in the main container, the same fragment type
     * that initViews places in the drawer.
     */
    public final void showMenuContent() {
        AppState.selectedTab = 4;
        updateHeader();
        // Mask 47 is 0b101111; only bit 0x10 is clear, so isSettingsSelected alone stays true.
        updateNavIcons(this, false, false, false, false, true, false, 47);
        HiltFragment settingsFragment = new SettingsMenuFragment();
        showFragment(currentFragment = settingsFragment);
        DashboardBottomBarBinding bottomBar = ((ContentNewDashboardBinding) getBinding()).bottomBar;
        ImageView menuIcon = bottomBar.ivMenu;
        if (menuIcon != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    menuIcon,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            );
            j_2.u(animator, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");

            // Set animation properties
            animator.cancel();
            animator.setDuration((long) this.animationDuration);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ObjectAnimator.REVERSE);

            // Start the animation
            animator.start();
        }


    }

    public final void showMoviesContent() {
        AppState.selectedTab = 1;
        updateHeader();
        // Mask 61 is 0b111101; only the movies bit (2) is clear, so isMoviesSelected alone stays
        // true.
        updateNavIcons(this, false, true, false, false, false, false, 61);
        SharedPreferences prefs = AppPreferences.prefs;
        // movieDashboardContentView defaults to 1, which loadContentFragment turns into a
        // StreamCatFragment with type "movie".
        loadContentFragment(prefs != null ? prefs.getInt("movieDashboardContentView", 1) : 1, "movie");
        DashboardBottomBarBinding bottomBar = ((ContentNewDashboardBinding) getBinding()).bottomBar;
        ImageView moviesIcon = bottomBar.ivMovies;
        if (moviesIcon != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    moviesIcon,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            );
            j_2.u(animator, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");

            // Configure animator
            animator.cancel();
            animator.setDuration((long) this.animationDuration);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ObjectAnimator.REVERSE);

            // Start animation
            animator.start();
        }
    }

    public final void showSeriesContent() {
        AppState.selectedTab = 2;
        updateHeader();
        // Mask 59 is 0b111011; only the series bit (4) is clear, so isSeriesSelected alone stays
        // true.
        updateNavIcons(this, false, false, true, false, false, false, 59);
        SharedPreferences prefs = AppPreferences.prefs;
        // seriesDashboardContentView defaults to 1, which gives a StreamCatFragment with type
        // "series".
        loadContentFragment(prefs != null ? prefs.getInt("seriesDashboardContentView", 1) : 1, "series");
        DashboardBottomBarBinding bottomBar = ((ContentNewDashboardBinding) getBinding()).bottomBar;
        ImageView seriesIcon = bottomBar.ivSeries;
        if (seriesIcon != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                    seriesIcon,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            );
            j_2.u(animator, "ofPropertyValuesHolder(i\u2026.ofFloat(\"scaleY\", 1.2f))");

            // Configure the animator
            animator.cancel();
            animator.setDuration((long) this.animationDuration);
            animator.setRepeatCount(1);
            animator.setRepeatMode(ObjectAnimator.REVERSE);

            // Start the animation
            animator.start();
        }
    }

    /**
     * The two text fields are filled from views.ViewBindings first. The selected tab then picks
     * what goes to updateHeaderText: tabs 1 to 3 pass their title, c_2.X(this) and their view
     * preference; 4 passes an empty title, hides both parts and keeps the background; 5 shows the
     * playlist title; any other value is handled as home.
     */
    public final void updateHeader() {
        int selectedTab;
        // Get the binding
        ContentNewDashboardBinding binding = (ContentNewDashboardBinding) getBinding();
        AppBarSearchBinding appBar = binding.appBar;

        String headerTitle = views.ViewBindings.getTitle();
        ((TextView) appBar.ivSort).setText(headerTitle);

        String headerSubtitle = views.ViewBindings.getSubtitle();
        appBar.tvTitle.setText(headerSubtitle);

        // Now handle header visibility + color based on tab
        selectedTab = AppState.selectedTab;
        if (selectedTab != 1) {
            if (selectedTab != 2) {
                if (selectedTab != 3) {
                    if (selectedTab != 4) {
                        if (selectedTab != 5) {
                            String headerText;
                            // Home shows the localized home title only when c_2.f0 and c_2.y0 are
                            // both false, and otherwise an empty title. In both cases the search
                            // group gets 8 (GONE) and the option view gets 0 (VISIBLE) over a
                            // transparent background.
                            if (!com.bumptech.glide.c_2.f0(this) && !com.bumptech.glide.c_2.y0(this)) {
                                int titleRes = R.string.home;
                                headerText = getString(titleRes);
                                j_2.u(headerText, "getString(R.string.home)");
                            } else {
                                headerText = "";
                            }
                            updateHeaderText(headerText, 8, 0, ContextCompat.getColor(this, R.color.transparent), 0);
                        } else {
                            int titleRes = R.string.playlist;
                            String headerText = getString(titleRes);
                            j_2.u(headerText, "getString(R.string.playlist)");
                            updateHeaderText(headerText, 0, 0, com.bumptech.glide.c_2.X(this), 0);
                        }
                    } else {
                        updateHeaderText("", 8, 8, null, 0);
                    }
                } else {
                    int titleRes = R.string.live;
                    String headerText = getString(titleRes);
                    j_2.u(headerText, "getString(R.string.live)");
                    // Live passes liveDashboardView, default 3; a stored 2 would make
                    // updateHeaderText apply k_2.U to the option view instead of setting its
                    // visibility.
                    Integer headerColor = com.bumptech.glide.c_2.X(this);
                    SharedPreferences prefs = AppPreferences.prefs;
                    int viewType = prefs != null ? prefs.getInt("liveDashboardView", 3) : 3;
                    updateHeaderText(headerText, 0, 0, headerColor, viewType);
                }
            } else {
                int titleRes = R.string.series;
                String headerText = getString(titleRes);
                j_2.u(headerText, "getString(R.string.series)");
                Integer headerColor = com.bumptech.glide.c_2.X(this);
                SharedPreferences prefs = AppPreferences.prefs;
                int viewType = prefs != null ? prefs.getInt("seriesDashboardContentView", 1) : 1;
                updateHeaderText(headerText, 0, 0, headerColor, viewType);
            }
        } else {
            int titleRes = R.string.movies;
            String headerText = getString(titleRes);
            j_2.u(headerText, "getString(R.string.movies)");
            Integer headerColor = com.bumptech.glide.c_2.X(this);
            SharedPreferences prefs = AppPreferences.prefs;
            int viewType = prefs != null ? prefs.getInt("movieDashboardContentView", 1) : 1;
            updateHeaderText(headerText, 0, 0, headerColor, viewType);
        }
    }

    /**
     * searchVisibility goes to the ivSearchCancel group and searchCancelVisibility to
     * appBarOptionView, using the View constants 0 (VISIBLE) and 8 (GONE). A null color leaves the
     * background unchanged, and viewType 2 replaces searchCancelVisibility with a k_2.U call, as
     * for movies when movieDashboardContentView is 2.
     */
    public final void updateHeaderText(
            String title,
            int searchVisibility,
            int searchCancelVisibility,
            Integer backgroundColor,
            int viewType
    ) {
        ContentNewDashboardBinding binding = (ContentNewDashboardBinding) getBinding();

        // Cast the generic View to a TextView and set the title
        View rlSearchAppbarView = ((ContentNewDashboardBinding) getBinding()).appBar.rlSearchAppbar;
        // The binding exposes rlSearchAppbar as a plain View, so the layout must put a TextView
        // there for this cast to succeed.
        TextView tvSearchAppbar = (TextView) rlSearchAppbarView;
        tvSearchAppbar.setText(title);

        AppBarSearchBinding appBar = binding.appBar;

        // ivSearchCancel is a Group
        ((Group) appBar.ivSearchCancel).setVisibility(searchVisibility);

        // appBarOptionView is a ConstraintLayout
        ViewGroup optionView = appBar.appBarOptionView;

        if (backgroundColor != null) {
            int colorValue = backgroundColor;
            ((ConstraintLayout) optionView).setBackgroundColor(colorValue);
        }

        if (viewType == 2) {
            k_2.U((ConstraintLayout) optionView, true);
        } else {
            ((ConstraintLayout) optionView).setVisibility(searchCancelVisibility);
        }
    }

    /**
     * Chooses the fragment from the stored view type. 2 gives StreamCategoryFragment3 with both
     * flags false and a null model, 3 gives StreamCategoryFragment, and any other value, such as
     * the default 1 for movies and series, gives StreamCatFragment. For example, "live" with its
     * default 3 yields a StreamCategoryFragment with type "live".
     */
    public final void loadContentFragment(int layoutView, String type) {
        HiltFragment fragment = null;
        if (layoutView != 2) {
            if (layoutView != 3) {
                fragment = new StreamCatFragment();
                Bundle args = new Bundle();
                args.putString("type", type);
                fragment.setArguments(args);
            } else {
                fragment = new StreamCategoryFragment();
                Bundle args = new Bundle();
                // Only this branch skips an empty type, leaving the key absent instead of storing
                // "".
                boolean isTypeEmpty = type.isEmpty();
                if (!isTypeEmpty) {
                    args.putString("type", type);
                }
                fragment.setArguments(args);
            }
        } else {
            fragment = new StreamCategoryFragment3();
            Bundle args = new Bundle();
            args.putBoolean("action_search", false);
            args.putBoolean("is_from_activity", false);
            args.putString("type", type);
            args.putParcelable("model", null);
            fragment.setArguments(args);
        }

        // currentFragment is set before the fragment is shown, in the same order as the home and
        // menu paths.
        currentFragment = fragment;

        // All three branches make the same call, and the built fragment always matches one of
        // these classes, so each fragment built above reaches showFragment.
        if (fragment instanceof StreamCatFragment) {
            showFragment(fragment);
        } else if (fragment instanceof StreamCategoryFragment3) {
            showFragment(fragment);
        } else if (fragment instanceof StreamCategoryFragment) {
            showFragment(fragment);
        }
    }

    // Each set bit of the mask resets the matching flag to its default (false)
    public static void updateNavIcons(final DashboardActivity act,
                                      boolean isHomeSelected /* = false */,
                                      boolean isMoviesSelected /* = false */,
                                      boolean isSeriesSelected /* = false */,
                                      boolean isLiveSelected /* = false */,
                                      boolean isSettingsSelected /* = false */,
                                      boolean imageResource /* = false */,
                                      int test) {
        int centerIcon;
        int moviesColor;
        int liveColor;
        int liveIcon;
        int iconTintColor;
        int liveTextColor;
        int homeIcon;

        // Apply default values for optional params
        if ((test & 1) != 0) isHomeSelected = false;
        if ((test & 2) != 0) isMoviesSelected = false;
        if ((test & 4) != 0) isSeriesSelected = false;
        if ((test & 8) != 0) isLiveSelected = false;
        if ((test & 0x10) != 0) isSettingsSelected = false;
        if ((test & 0x20) != 0) imageResource = false;

        // The selected color comes from c_2.W(act), and every unselected label uses Grey_200.
        final int selectedColor   = com.bumptech.glide.c_2.W(act);
        final int unselectedColor = ContextCompat.getColor(act, R.color.Grey_200);

        DashboardBottomBarBinding bottomBar = ((ContentNewDashboardBinding) act.getBinding()).bottomBar;

        // Home
        homeIcon = isHomeSelected ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected;
        // Each item gets its drawable and label color from its own flag alone. The flags are not
        // checked against each other, so several items would look selected if a caller left more
        // than one true.
        bottomBar.ivHome.setImageResource(homeIcon);
        iconTintColor = isHomeSelected ? selectedColor : unselectedColor;
        bottomBar.tvHome.setTextColor(iconTintColor);

        // Movies
        moviesColor = isMoviesSelected ? R.drawable.ic_movies_selected : R.drawable.ic_movies_unselected;
        bottomBar.ivMovies.setImageResource(moviesColor);
        iconTintColor = isMoviesSelected ? selectedColor : unselectedColor;
        bottomBar.tvMovies.setTextColor(iconTintColor);

        // Series
        liveColor = isSeriesSelected ? R.drawable.ic_series_selected : R.drawable.ic_series_unselected;
        bottomBar.ivSeries.setImageResource(liveColor);
        iconTintColor = isSeriesSelected ? selectedColor : unselectedColor;
        bottomBar.tvSeries.setTextColor(iconTintColor);

        // Live
        liveIcon = isLiveSelected ? R.drawable.ic_live_selected : R.drawable.ic_live_unselected;
        bottomBar.ivLive.setImageResource(liveIcon);
        liveTextColor = isLiveSelected ? selectedColor : unselectedColor;
        bottomBar.tvLive.setTextColor(liveTextColor);

        // Settings
        centerIcon = isSettingsSelected ? R.drawable.ic_menu : R.drawable.ic_menu_unselected;
        bottomBar.ivMenu.setImageResource(centerIcon);
        iconTintColor = isSettingsSelected ? selectedColor : unselectedColor;
        bottomBar.tvMenu.setTextColor(iconTintColor);

        // imageResource mapped to "playlist"
        int playlistColor = imageResource ? selectedColor : unselectedColor;
        // The imageResource flag drives the playlist item; each caller in this class sets mask bit
        // 0x20, so these calls always leave playlist unselected.
        bottomBar.tvPlaylist.setTextColor(playlistColor);

        int playlistIcon = imageResource ? R.drawable.ic_playlist_selected : R.drawable.ic_playlist_unselected;
        bottomBar.ivPlaylist.setImageResource(playlistIcon);
    }



}
