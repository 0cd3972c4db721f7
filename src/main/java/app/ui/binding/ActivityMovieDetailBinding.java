/*
 * Holds the movie detail screen's views under two sets of names. Each view passed to the
 * constructor is stored under its layout name and again under a second name. Both fields always
 * point to the same object, so a change made through one shows through the other. Three more
 * views, the trailer progress, the no-details message and the favourite heart, are looked up by id
 * from the root at construction. They are null when the root holds no view with that id, and they
 * are fixed from then on, so views added later are never picked up.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.velbevel.cineplay.R;

/**
 * Views of the movie detail screen (activity_movie_new_detail). Callers name several views in two
 * ways, so those are reachable under both fields.
 */
public final class ActivityMovieDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot as a RelativeLayout, and the starting point for the three id
     * lookups in the constructor.
     */
    public final RelativeLayout rootView;

    public final TextView btnTrailer;

    public final CardView cardPoster;

    public final RecyclerView castRecyclerView;

    public final AppBarBinding appBar;

    public final ButtonBarBinding buttonBar;

    /**
     * Nested bindings of included layouts; the button bar and the info block reach their own child
     * views.
     */
    public final DetailInfoBinding detailInfo;

    public final SortAlertBoxBinding topDetails;

    public final RatingBar ratingBar;

    public final ImageView ivBackdrop;

    public final ImageView ivMainBack;

    public final ImageView ivPoster;

    public final RelativeLayout layoutRelatedVideos;

    public final LinearLayout llMovieDetails;

    public final ProgressBar progressBarRelatedVideos;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    /**
     * Unlike their neighbours, tvDownload, tvName and tvPlayList have no second name, so only
     * these fields reach them.
     */
    public final TextView tvDownload;

    public final TextView tvMovieDescription;

    public final TextView tvName;

    public final TextView tvNoRelatedMoviesFound;

    public final TextView tvPlay;

    public final TextView tvPlayList;

    public final TextView tvRelatedMovies;

    public final YouTubePlayerView youtubePlayerView;

    /** Same view as btnTrailer. */
    public final TextView trailerLabel;

    /** Same view as castRecyclerView. */
    public final RecyclerView castRecycler;

    /** Same binding as topDetails. */
    public final SortAlertBoxBinding includeLayout;

    /** Same view as ratingBar. */
    public final RatingBar ratingBarAlt;

    /** Same view as ivMainBack. */
    public final ImageView ivBack;

    /** Same view as llMovieDetails. */
    public final LinearLayout contentContainer;

    /** Same view as progressBarRelatedVideos. */
    public final ProgressBar loadingProgress;

    /** Same view as recyclerView, the related movies. */
    public final RecyclerView playlistRecycler;

    /** Same view as rlAds. */
    public final RelativeLayout adContainer;

    /** Same view as rlAds2. */
    public final RelativeLayout errorLayout;

    /** Same view as tvMovieDescription. */
    public final TextView descriptionText;

    /** Same view as tvNoRelatedMoviesFound. */
    public final TextView emptyText;

    /** Same view as tvPlay. */
    public final TextView playButton;

    /** Same view as tvRelatedMovies. */
    public final TextView playlistHeader;

    /** Same view as youtubePlayerView. */
    public final YouTubePlayerView trailerPlayerView;

    /** The progress shown over the backdrop while the trailer loads, null where there is none. */
    public final ProgressBar progressOverlay;

    /** The no-details message, null where there is none. */
    public final TextView errorView;

    /** The favourite heart of the info block, null where there is none. */
    public final ImageView favouriteButton;

    /**
     * Every argument is stored as given and none is checked for null, so a null passed in leaves
     * both the field and its twin null.
     */
    public ActivityMovieDetailBinding(RelativeLayout rootView, TextView btnTrailer, CardView cardPoster, RecyclerView castRecyclerView, AppBarBinding appBar, ButtonBarBinding buttonBar, DetailInfoBinding detailInfo, SortAlertBoxBinding topDetails, RatingBar ratingBar, ImageView ivBackdrop, ImageView ivMainBack, ImageView ivPoster, RelativeLayout layoutRelatedVideos, LinearLayout llMovieDetails, ProgressBar progressBarRelatedVideos, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvDownload, TextView tvMovieDescription, TextView tvName, TextView tvNoRelatedMoviesFound, TextView tvPlay, TextView tvPlayList, TextView tvRelatedMovies, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.btnTrailer = btnTrailer;
        this.cardPoster = cardPoster;
        this.castRecyclerView = castRecyclerView;
        this.appBar = appBar;
        this.buttonBar = buttonBar;
        this.detailInfo = detailInfo;
        this.topDetails = topDetails;
        this.ratingBar = ratingBar;
        this.ivBackdrop = ivBackdrop;
        this.ivMainBack = ivMainBack;
        this.ivPoster = ivPoster;
        this.layoutRelatedVideos = layoutRelatedVideos;
        this.llMovieDetails = llMovieDetails;
        this.progressBarRelatedVideos = progressBarRelatedVideos;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvDownload = tvDownload;
        this.tvMovieDescription = tvMovieDescription;
        this.tvName = tvName;
        this.tvNoRelatedMoviesFound = tvNoRelatedMoviesFound;
        this.tvPlay = tvPlay;
        this.tvPlayList = tvPlayList;
        this.tvRelatedMovies = tvRelatedMovies;
        this.youtubePlayerView = youtubePlayerView;
        // The twin fields are copies of the same references, not separate views. Changing the
        // visibility or text of trailerLabel, for example, changes btnTrailer too, since both hold
        // one TextView.
        this.trailerLabel = btnTrailer;
        this.castRecycler = castRecyclerView;
        this.includeLayout = topDetails;
        this.ratingBarAlt = ratingBar;
        this.ivBack = ivMainBack;
        this.contentContainer = llMovieDetails;
        this.loadingProgress = progressBarRelatedVideos;
        this.playlistRecycler = recyclerView;
        // adContainer and errorLayout hold the top and bottom ad holders, rlAds and rlAds2, so
        // code using either name acts on those holders.
        this.adContainer = rlAds;
        this.errorLayout = rlAds2;
        this.descriptionText = tvMovieDescription;
        this.emptyText = tvNoRelatedMoviesFound;
        this.playButton = tvPlay;
        this.playlistHeader = tvRelatedMovies;
        this.trailerPlayerView = youtubePlayerView;
        // findViewById searches the whole tree under rootView, included layouts too, and returns
        // the first view with the id or null. The search runs only here, so the result is fixed
        // for this binding's life.
        this.progressOverlay = rootView.findViewById(R.id.video_progrssbar);
        this.errorView = rootView.findViewById(R.id.tv_no_Detail_found);
        // If the info block is not in the tree under rootView, favouriteButton is null, so callers
        // must check it before use.
        this.favouriteButton = rootView.findViewById(R.id.ivFavouriteHeart);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
