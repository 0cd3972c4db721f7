/*
 * Holds the home tab's views in public final fields, so fragment code can reach each one without
 * looking it up. The constructor only stores the references it is given. It never inflates,
 * searches or checks them, so whoever builds it must pass views taken from one inflated layout.
 * getRoot hands back the outer LinearLayout, which is the view to attach to the fragment.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of the home tab (fragment_home): backdrop pager, favourites, playlist and recent rows.
 */
public class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RelativeLayout backdropView;

    /**
     * noData is a nested binding, not a view. Its own fields reach the parts of the included
     * no-data panel.
     */
    public final NoDataLayoutBinding noData;

    public final ScrollingPagerIndicator indicator;

    public final LinearLayout llOuterRecentMovie;

    public final LinearLayout llOuterRecentSeries;

    public final LinearLayout llPlaylistView;

    public final NestedScrollView outerNestedScrollView;

    public final LinearLayout recentWatchMovieView;

    public final LinearLayout recentWatchSeriesView;

    public final RecyclerView recyclerViewMovieFav;

    public final RecyclerView recyclerViewPlaylist;

    public final RecyclerView recyclerViewRecentMovie;

    public final RecyclerView recyclerViewRecentSeries;

    public final RecyclerView recyclerViewRecentWatchMovie;

    public final RecyclerView recyclerViewRecentWatchSeries;

    public final TextView textContinueWatch;

    public final ViewPager viewPager;

    /**
     * Each argument lands in the field of the same name. Many share a type (six RecyclerViews, and
     * five LinearLayouts besides the root), so swapping two of them still compiles and quietly
     * binds the wrong view.
     */
    public FragmentHomeBinding(LinearLayout rootView, RelativeLayout backdropView, NoDataLayoutBinding noData, ScrollingPagerIndicator indicator, LinearLayout llOuterRecentMovie, LinearLayout llOuterRecentSeries, LinearLayout llPlaylistView, NestedScrollView outerNestedScrollView, LinearLayout recentWatchMovieView, LinearLayout recentWatchSeriesView, RecyclerView recyclerViewMovieFav, RecyclerView recyclerViewPlaylist, RecyclerView recyclerViewRecentMovie, RecyclerView recyclerViewRecentSeries, RecyclerView recyclerViewRecentWatchMovie, RecyclerView recyclerViewRecentWatchSeries, TextView textContinueWatch, ViewPager viewPager) {
        this.rootView = rootView;
        this.backdropView = backdropView;
        this.noData = noData;
        this.indicator = indicator;
        this.llOuterRecentMovie = llOuterRecentMovie;
        this.llOuterRecentSeries = llOuterRecentSeries;
        this.llPlaylistView = llPlaylistView;
        this.outerNestedScrollView = outerNestedScrollView;
        this.recentWatchMovieView = recentWatchMovieView;
        this.recentWatchSeriesView = recentWatchSeriesView;
        this.recyclerViewMovieFav = recyclerViewMovieFav;
        this.recyclerViewPlaylist = recyclerViewPlaylist;
        this.recyclerViewRecentMovie = recyclerViewRecentMovie;
        this.recyclerViewRecentSeries = recyclerViewRecentSeries;
        this.recyclerViewRecentWatchMovie = recyclerViewRecentWatchMovie;
        this.recyclerViewRecentWatchSeries = recyclerViewRecentWatchSeries;
        this.textContinueWatch = textContinueWatch;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
