/*
 * Wraps an existing home binding so that both readers share one set of views. The super call
 * copies every field of home into this object, and the extra fields are further names for some of
 * those same views. Only the header is supplied separately, because home offers no field for it.
 */
package app.ui.binding;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The home tab's views (fragment_home, FragmentHomeBinding, which HomeDataObserver reads) under
 * the names that StreamCategoryFragment2 reads: the header with the app's logo, the scroll view,
 * the pager dots, the playlist list, the recently added movie and series rows and the recently
 * watched movie and series rows.
 */
public final class StreamCategoryBinding extends FragmentHomeBinding {
    public final Toolbar toolbar;

    public final NestedScrollView scrollView;

    public final ScrollingPagerIndicator pagerIndicator;

    public final RecyclerView recyclerCategories;

    public final RecyclerView recyclerMovies;

    public final RecyclerView recyclerSeries;

    public final RecyclerView recyclerRecentMovies;

    public final RecyclerView recyclerRecentSeries;

    /**
     * home must be non-null, as every field is read from it. Each alias holds the same view object
     * as the home field it copies; for example, recyclerCategories is the playlist list.
     */
    public StreamCategoryBinding(FragmentHomeBinding home, Toolbar toolbar) {
        super(home.rootView, home.backdropView, home.noData, home.indicator, home.llOuterRecentMovie, home.llOuterRecentSeries,
                home.llPlaylistView, home.outerNestedScrollView, home.recentWatchMovieView, home.recentWatchSeriesView,
                home.recyclerViewMovieFav, home.recyclerViewPlaylist, home.recyclerViewRecentMovie, home.recyclerViewRecentSeries,
                home.recyclerViewRecentWatchMovie, home.recyclerViewRecentWatchSeries, home.textContinueWatch, home.viewPager);
        this.toolbar = toolbar;
        this.scrollView = home.outerNestedScrollView;
        this.pagerIndicator = home.indicator;
        this.recyclerCategories = home.recyclerViewPlaylist;
        this.recyclerMovies = home.recyclerViewRecentMovie;
        this.recyclerSeries = home.recyclerViewRecentSeries;
        this.recyclerRecentMovies = home.recyclerViewRecentWatchMovie;
        this.recyclerRecentSeries = home.recyclerViewRecentWatchSeries;
    }

    /** The home header above the lists: the app's logo. */
    public static final class Toolbar {
        public final android.widget.ImageView appLogo;

        /**
         * Keeps the logo view given by the caller; nothing here looks it up.
         */
        public Toolbar(android.widget.ImageView appLogo) {
            this.appLogo = appLogo;
        }
    }
}
