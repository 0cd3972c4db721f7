package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of the category overview tab: backdrop pager, the category list and the movie, series and
 * recent rows.
 */
public final class StreamCategoryBinding implements ViewBinding {
    public final View rootView;

    public final DashboardBottomBarBinding toolbar;

    public final NestedScrollView scrollView;

    public final ViewPager viewPager;

    public final ScrollingPagerIndicator pagerIndicator;

    public final RecyclerView recyclerCategories;

    public final RecyclerView recyclerMovies;

    public final RecyclerView recyclerSeries;

    public final RecyclerView recyclerRecentMovies;

    public final RecyclerView recyclerRecentSeries;

    public StreamCategoryBinding(View rootView, DashboardBottomBarBinding toolbar, NestedScrollView scrollView, ViewPager viewPager, ScrollingPagerIndicator pagerIndicator, RecyclerView recyclerCategories, RecyclerView recyclerMovies, RecyclerView recyclerSeries, RecyclerView recyclerRecentMovies, RecyclerView recyclerRecentSeries) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.pagerIndicator = pagerIndicator;
        this.recyclerCategories = recyclerCategories;
        this.recyclerMovies = recyclerMovies;
        this.recyclerSeries = recyclerSeries;
        this.recyclerRecentMovies = recyclerRecentMovies;
        this.recyclerRecentSeries = recyclerRecentSeries;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
