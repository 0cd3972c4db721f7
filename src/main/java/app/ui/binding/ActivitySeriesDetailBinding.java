/*
 * Holds the series detail screen's views under their layout names and, for many of them, a second
 * name that points to the same object, so callers written against either name reach one view. Four
 * further views, the poster, the season arrows and the details block, are found by id under the
 * root at construction. They stay null if absent, and later changes to the tree do not update
 * them. tvHeader and tvTitle both name tvSeriesName, so text set through any of the three shows on
 * the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.cineplay.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of the series detail screen (activity_series_detail). Callers name several views in two
 * ways, so those are reachable under both fields.
 */
public final class ActivitySeriesDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot as a RelativeLayout, and where the four id lookups start.
     */
    public final RelativeLayout rootView;

    /**
     * Unlike castRecyclerView on the movie screen, this one has no second name.
     */
    public final RecyclerView castRecyclerView;

    public final ButtonBarBinding layoutButtons;

    public final DetailInfoBinding layoutDescription;

    /**
     * Nested binding of an included layout of type ContainerBinding, the same type the other
     * screens use for loading.
     */
    public final ContainerBinding seriesLoader;

    public final ScrollingPagerIndicator indicator;

    /**
     * ivDown and ivSort, like indicator, scrollView, viewPager and the text fields other than
     * tvSeriesName, have no second name.
     */
    public final ImageView ivDown;

    public final ImageView ivMainBack;

    public final ImageView ivPlay;

    public final ImageView ivSort;

    public final ImageView ivType;

    public final RelativeLayout layoutBackDrop;

    public final LinearLayout llSeasonFocus;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final RelativeLayout rlShadow;

    public final RelativeLayout rlSideShadow;

    public final ScrollView scrollView;

    public final View seasonTitleView;

    public final TextView tvCurrentEpisodeName;

    public final TextView tvNoDataFound;

    public final TextView tvSeasonTitle;

    public final TextView tvSeriesName;

    public final ViewPager viewPager;

    public final YouTubePlayerView youtubePlayerView;

    /** Same view as ivMainBack. */
    public final ImageView layoutBack;

    /** Same view as layoutBackDrop. */
    public final RelativeLayout backgroundView;

    /** Same view as recyclerView, the episodes. */
    public final RecyclerView rvEpisodes;

    /** Same view as rlAds. */
    public final RelativeLayout progressView;

    /** Same view as rlAds2. */
    public final RelativeLayout errorLayout;

    /** Same view as rlShadow, laid over the trailer. */
    public final RelativeLayout trailerOverlay;

    /** Same view as rlSideShadow. */
    public final RelativeLayout shadowView;

    /** Same view as llSeasonFocus, the season row. */
    public final LinearLayout seasonsLayout;

    /** Same view as ivType, the list or grid switch of the episodes. */
    public final ImageView viewTypeIcon;

    /** Same view as ivPlay. */
    public final ImageView resumePlayIv;

    /** Same view as tvSeriesName. */
    public final TextView tvHeader;

    /** Same view as tvSeriesName. */
    public final TextView tvTitle;

    /** The poster, null where the layout has none. */
    public final ImageView ivPoster;

    /** The previous-season arrow of the season row. */
    public final ImageView arrowLeftIv;

    /** The next-season arrow of the season row. */
    public final ImageView arrowRightIv;

    /** The block of series details shown once they load. */
    public final LinearLayout partialSeriesDetailData;

    /**
     * Nothing is checked for null: a null argument leaves its field, and every second name of it,
     * null as well.
     */
    public ActivitySeriesDetailBinding(RelativeLayout rootView, RecyclerView castRecyclerView, ButtonBarBinding layoutButtons, DetailInfoBinding layoutDescription, ContainerBinding seriesLoader, ScrollingPagerIndicator indicator, ImageView ivDown, ImageView ivMainBack, ImageView ivPlay, ImageView ivSort, ImageView ivType, RelativeLayout layoutBackDrop, LinearLayout llSeasonFocus, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, RelativeLayout rlShadow, RelativeLayout rlSideShadow, ScrollView scrollView, View seasonTitleView, TextView tvCurrentEpisodeName, TextView tvNoDataFound, TextView tvSeasonTitle, TextView tvSeriesName, ViewPager viewPager, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.castRecyclerView = castRecyclerView;
        this.layoutButtons = layoutButtons;
        this.layoutDescription = layoutDescription;
        this.seriesLoader = seriesLoader;
        this.indicator = indicator;
        this.ivDown = ivDown;
        this.ivMainBack = ivMainBack;
        this.ivPlay = ivPlay;
        this.ivSort = ivSort;
        this.ivType = ivType;
        this.layoutBackDrop = layoutBackDrop;
        this.llSeasonFocus = llSeasonFocus;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.rlShadow = rlShadow;
        this.rlSideShadow = rlSideShadow;
        this.scrollView = scrollView;
        this.seasonTitleView = seasonTitleView;
        this.tvCurrentEpisodeName = tvCurrentEpisodeName;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSeasonTitle = tvSeasonTitle;
        this.tvSeriesName = tvSeriesName;
        this.viewPager = viewPager;
        this.youtubePlayerView = youtubePlayerView;
        // The second names copy references only. Hiding layoutBack hides ivMainBack, and an
        // adapter set on rvEpisodes is the adapter of recyclerView.
        this.layoutBack = ivMainBack;
        this.backgroundView = layoutBackDrop;
        this.rvEpisodes = recyclerView;
        // progressView and errorLayout take the ad holders rlAds and rlAds2, so code calling them
        // by those names acts on the ad holders.
        this.progressView = rlAds;
        this.errorLayout = rlAds2;
        this.trailerOverlay = rlShadow;
        this.shadowView = rlSideShadow;
        this.seasonsLayout = llSeasonFocus;
        this.viewTypeIcon = ivType;
        this.resumePlayIv = ivPlay;
        this.tvHeader = tvSeriesName;
        this.tvTitle = tvSeriesName;
        // Each lookup searches the whole tree under rootView, included layouts too, and runs only
        // once. ivPoster may be null on layouts without a poster, and the arrows and the details
        // block are null too if their ids are missing.
        this.ivPoster = rootView.findViewById(R.id.ivPoster);
        this.arrowLeftIv = rootView.findViewById(R.id.ivPrev);
        this.arrowRightIv = rootView.findViewById(R.id.ivNext);
        this.partialSeriesDetailData = rootView.findViewById(R.id.ll_other_data);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the rootView argument, so its type is known without a cast.
        return rootView;
    }
}
