/*
 * Turns a LayoutInflater into an ActivitySeriesDetailBinding by inflating activity_series_detail
 * and checking its views. It builds three nested bindings on the way: ButtonBarBinding from
 * includeFavPlaylistTrailerLayout, DetailInfoBinding from views inside includeInfoLayout, and
 * ContainerBinding from includeProgressBar. Two int variables name the view being checked:
 * missingId for the outer layout and missingInfoId for views inside includeInfoLayout. Each is set
 * just before its null check, so the first required view found null is named in a
 * NullPointerException. Views without a check stay nullable in the bindings.
 */
package app.ui;

import ha.j_2;
import m4.y_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ActivitySeriesDetailBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.DetailInfoBinding;
import com.velbevel.cineplay.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SeriesDetailInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * invoke stores nothing in fields, so each call through this shared instance builds an
     * independent binding.
     */
    public static final SeriesDetailInflater INSTANCE = new SeriesDetailInflater();

    public SeriesDetailInflater() {
        // Arity 1, owner ActivitySeriesDetailBinding, method name inflate and its JVM signature;
        // FunctionReferenceImpl reports these as the referenced function's identity.
        super(1, ActivitySeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySeriesDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.v(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root goes; its
        // resources are later used to turn ids into names for error messages.
        View inflate = layoutInflater.inflate(R.layout.activity_series_detail, (ViewGroup) null, false);
        // adGroup and castRecyclerView are optional: no null check follows, and a layout without
        // them still binds.
        ConstraintLayout adGroup = (ConstraintLayout) y_2.o(inflate, R.id.adGroup);
        RecyclerView castRecyclerView = (RecyclerView) y_2.o(inflate, R.id.castRecyclerView);
        // missingId starts at includeFavPlaylistTrailerLayout, so if this first required view is
        // null, the final throw reports it without any further assignment.
        int missingId = R.id.includeFavPlaylistTrailerLayout;
        View favPlaylistTrailerView = y_2.o(inflate, R.id.includeFavPlaylistTrailerLayout);
        if (favPlaylistTrailerView != null) {
            // The included button bar gets its own binding from its root view before
            // includeInfoLayout is examined.
            ButtonBarBinding bind = ButtonBarBinding.bind(favPlaylistTrailerView);
            // Advanced to includeInfoLayout before the lookup, so a null infoView makes the last
            // throw name this id.
            missingId = R.id.includeInfoLayout;
            View infoView = y_2.o(inflate, R.id.includeInfoLayout);
            if (infoView != null) {
                // Views inside includeInfoLayout are checked against infoView rather than the
                // outer root, and failures are tracked in missingInfoId, which starts at
                // infoInnerView.
                int missingInfoId = R.id.infoInnerView;
                // infoInnerView must exist, but its value is not kept; the check only gates the
                // remaining info views.
                if (((LinearLayout) y_2.o(infoView, R.id.infoInnerView)) != null) {
                    // ivFavouriteHeart, plotText and tvPlotReadMore have no null check and may be
                    // null; the views from layoutCast to tvReleaseDate are required.
                    ImageView ivFavouriteHeart = (ImageView) y_2.o(infoView, R.id.ivFavouriteHeart);
                    missingInfoId = R.id.layoutCast;
                    LinearLayout layoutCast = (LinearLayout) y_2.o(infoView, R.id.layoutCast);
                    if (layoutCast != null) {
                        missingInfoId = R.id.layoutDescription;
                        View layoutDescription = y_2.o(infoView, R.id.layoutDescription);
                        if (layoutDescription != null) {
                            missingInfoId = R.id.layoutDirector;
                            LinearLayout layoutDirector = (LinearLayout) y_2.o(infoView, R.id.layoutDirector);
                            if (layoutDirector != null) {
                                missingInfoId = R.id.layoutDuration;
                                LinearLayout layoutDuration = (LinearLayout) y_2.o(infoView, R.id.layoutDuration);
                                if (layoutDuration != null) {
                                    missingInfoId = R.id.layoutGenre;
                                    LinearLayout layoutGenre = (LinearLayout) y_2.o(infoView, R.id.layoutGenre);
                                    if (layoutGenre != null) {
                                        missingInfoId = R.id.layoutRating;
                                        LinearLayout layoutRating = (LinearLayout) y_2.o(infoView, R.id.layoutRating);
                                        if (layoutRating != null) {
                                            missingInfoId = R.id.layoutReleaseDate;
                                            LinearLayout layoutReleaseDate = (LinearLayout) y_2.o(infoView, R.id.layoutReleaseDate);
                                            if (layoutReleaseDate != null) {
                                                // The info root is used as a RelativeLayout; a
                                                // different root type in the included layout would
                                                // throw ClassCastException here even when every
                                                // child exists.
                                                RelativeLayout infoRoot = (RelativeLayout) infoView;
                                                TextView plotText = (TextView) y_2.o(infoView, R.id.plotText);
                                                missingInfoId = R.id.progressBarDetailsLoading;
                                                ProgressBar progressBarDetailsLoading = (ProgressBar) y_2.o(infoView, R.id.progressBarDetailsLoading);
                                                if (progressBarDetailsLoading != null) {
                                                    // Example: if infoView holds everything up to
                                                    // progressBarDetailsLoading but lacks ratingBar,
                                                    // missingInfoId holds ratingBar's id when the check
                                                    // fails. Control then falls out of every enclosing
                                                    // block to the throw after them, and the message
                                                    // carries ratingBar's resource name resolved through
                                                    // infoView.
                                                    missingInfoId = R.id.ratingBar;
                                                    RatingBar ratingBar = (RatingBar) y_2.o(infoView, R.id.ratingBar);
                                                    if (ratingBar != null) {
                                                        missingInfoId = R.id.tvCast;
                                                        TextView tvCast = (TextView) y_2.o(infoView, R.id.tvCast);
                                                        if (tvCast != null) {
                                                            missingInfoId = R.id.tvDescription;
                                                            TextView tvDescription = (TextView) y_2.o(infoView, R.id.tvDescription);
                                                            if (tvDescription != null) {
                                                                missingInfoId = R.id.tvDirector;
                                                                TextView tvDirector = (TextView) y_2.o(infoView, R.id.tvDirector);
                                                                if (tvDirector != null) {
                                                                    missingInfoId = R.id.tvDuration;
                                                                    TextView tvDuration = (TextView) y_2.o(infoView, R.id.tvDuration);
                                                                    if (tvDuration != null) {
                                                                        missingInfoId = R.id.tvGenre;
                                                                        TextView tvGenre = (TextView) y_2.o(infoView, R.id.tvGenre);
                                                                        if (tvGenre != null) {
                                                                            // tv_no_Detail_found is required like the others,
                                                                            // yet only its presence matters; the binding does
                                                                            // not receive it.
                                                                            missingInfoId = R.id.tv_no_Detail_found;
                                                                            if (((TextView) y_2.o(infoView, R.id.tv_no_Detail_found)) != null) {
                                                                                TextView tvPlotReadMore = (TextView) y_2.o(infoView, R.id.tvPlotReadMore);
                                                                                missingInfoId = R.id.tvReleaseDate;
                                                                                TextView tvReleaseDate = (TextView) y_2.o(infoView, R.id.tvReleaseDate);
                                                                                if (tvReleaseDate != null) {
                                                                                    // Arguments follow the DetailInfoBinding constructor
                                                                                    // order; infoRoot fills both the root slot and the
                                                                                    // slot after layoutReleaseDate, and the trailing 0
                                                                                    // is passed unchanged.
                                                                                    DetailInfoBinding detailInfoBinding = new DetailInfoBinding(infoRoot, ivFavouriteHeart, layoutCast, layoutDescription, layoutDirector, layoutDuration, layoutGenre, layoutRating, layoutReleaseDate, infoRoot, progressBarDetailsLoading, ratingBar, tvCast, tvDescription, tvDirector, tvDuration, tvGenre, tvReleaseDate, 0);
                                                                                    // From here the checks return to the outer root and
                                                                                    // missingId; any failure in this stretch reaches the
                                                                                    // throw after the outer blocks, which reads
                                                                                    // resources from inflate rather than infoView.
                                                                                    missingId = R.id.includeProgressBar;
                                                                                    View includeProgressBar = y_2.o(inflate, R.id.includeProgressBar);
                                                                                    if (includeProgressBar != null) {
                                                                                        // The included progress bar's root must be a
                                                                                        // LinearLayout; it is passed to ContainerBinding as
                                                                                        // both its root and its contained view.
                                                                                        LinearLayout progressLayout = (LinearLayout) includeProgressBar;
                                                                                        ContainerBinding containerBinding = new ContainerBinding(progressLayout, progressLayout, 1);
                                                                                        // Required in order: indicator, ivDown, ivMainBack,
                                                                                        // ivPlay and ivSort; for example, a layout without
                                                                                        // ivPlay fails with missingId set to ivPlay after
                                                                                        // the three before it have been found.
                                                                                        missingId = R.id.indicator;
                                                                                        ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) y_2.o(inflate, R.id.indicator);
                                                                                        if (scrollingPagerIndicator != null) {
                                                                                            missingId = R.id.ivDown;
                                                                                            ImageView ivDown = (ImageView) y_2.o(inflate, R.id.ivDown);
                                                                                            if (ivDown != null) {
                                                                                                missingId = R.id.ivMainBack;
                                                                                                ImageView ivMainBack = (ImageView) y_2.o(inflate, R.id.ivMainBack);
                                                                                                if (ivMainBack != null) {
                                                                                                    missingId = R.id.ivPlay;
                                                                                                    ImageView ivPlay = (ImageView) y_2.o(inflate, R.id.ivPlay);
                                                                                                    if (ivPlay != null) {
                                                                                                        missingId = R.id.ivSort;
                                                                                                        ImageView ivSort = (ImageView) y_2.o(inflate, R.id.ivSort);
                                                                                                        if (ivSort != null) {
                                                                                                            // ivType, layoutBackDrop and ll_details are read
                                                                                                            // without a check, so the binding can hold null for
                                                                                                            // ivType and layoutBackDrop.
                                                                                                            ImageView ivType = (ImageView) y_2.o(inflate, R.id.ivType);
                                                                                                            RelativeLayout layoutBackDrop = (RelativeLayout) y_2.o(inflate, R.id.layoutBackDrop);
                                                                                                            LinearLayout llDetails = (LinearLayout) y_2.o(inflate, R.id.ll_details);
                                                                                                            // ll_other_data must exist but is tested only for
                                                                                                            // presence; nothing is stored for it.
                                                                                                            missingId = R.id.ll_other_data;
                                                                                                            if (y_2.o(inflate, R.id.ll_other_data) != null) {
                                                                                                                missingId = R.id.llSeasonFocus;
                                                                                                                LinearLayout llSeasonFocus = (LinearLayout) y_2.o(inflate, R.id.llSeasonFocus);
                                                                                                                if (llSeasonFocus != null) {
                                                                                                                    // nested_other_data and progressBarView are read
                                                                                                                    // without a check, so their absence does not stop
                                                                                                                    // the binding from being built.
                                                                                                                    NestedScrollView nestedOtherData = (NestedScrollView) y_2.o(inflate, R.id.nested_other_data);
                                                                                                                    LinearLayout progressBarContainer = (LinearLayout) y_2.o(inflate, R.id.progressBarView);
                                                                                                                    // recyclerView is required; the shadow, ad and
                                                                                                                    // scroll views read after it are optional.
                                                                                                                    missingId = R.id.recyclerView;
                                                                                                                    RecyclerView recyclerView = (RecyclerView) y_2.o(inflate, R.id.recyclerView);
                                                                                                                    if (recyclerView != null) {
                                                                                                                        RelativeLayout rlAds = (RelativeLayout) y_2.o(inflate, R.id.rlAds);
                                                                                                                        RelativeLayout rlAds2 = (RelativeLayout) y_2.o(inflate, R.id.rlAds2);
                                                                                                                        RelativeLayout rlShadow = (RelativeLayout) y_2.o(inflate, R.id.rlShadow);
                                                                                                                        RelativeLayout rlShadowAgain = (RelativeLayout) y_2.o(inflate, R.id.rlShadow);
                                                                                                                        RelativeLayout rlSideShadow = (RelativeLayout) y_2.o(inflate, R.id.rlSideShadow);
                                                                                                                        // scrollView may be null in the binding;
                                                                                                                        // FocusChangeListener mode 0 checks it for null
                                                                                                                        // before scrolling.
                                                                                                                        ScrollView scrollView = (ScrollView) y_2.o(inflate, R.id.scrollView);
                                                                                                                        // seasonTitleView is kept as a plain View, so any
                                                                                                                        // view type satisfies the check.
                                                                                                                        missingId = R.id.seasonTitleView;
                                                                                                                        View seasonTitleView = y_2.o(inflate, R.id.seasonTitleView);
                                                                                                                        if (seasonTitleView != null) {
                                                                                                                            missingId = R.id.tvCurrentEpisodeName;
                                                                                                                            TextView tvCurrentEpisodeName = (TextView) y_2.o(inflate, R.id.tvCurrentEpisodeName);
                                                                                                                            if (tvCurrentEpisodeName != null) {
                                                                                                                                // tv_episode, tv_session and tv_youtube_trailer are
                                                                                                                                // optional reads; tvCurrentEpisodeName,
                                                                                                                                // tvNoDataFound, tvSeasonTitle and tvSeriesName are
                                                                                                                                // required in that order.
                                                                                                                                TextView tvEpisode = (TextView) y_2.o(inflate, R.id.tv_episode);
                                                                                                                                missingId = R.id.tvNoDataFound;
                                                                                                                                TextView tvNoDataFound = (TextView) y_2.o(inflate, R.id.tvNoDataFound);
                                                                                                                                if (tvNoDataFound != null) {
                                                                                                                                    missingId = R.id.tvSeasonTitle;
                                                                                                                                    TextView tvSeasonTitle = (TextView) y_2.o(inflate, R.id.tvSeasonTitle);
                                                                                                                                    if (tvSeasonTitle != null) {
                                                                                                                                        missingId = R.id.tvSeriesName;
                                                                                                                                        TextView tvSeriesName = (TextView) y_2.o(inflate, R.id.tvSeriesName);
                                                                                                                                        if (tvSeriesName != null) {
                                                                                                                                            TextView tvSession = (TextView) y_2.o(inflate, R.id.tv_session);
                                                                                                                                            TextView tvYoutubeTrailer = (TextView) y_2.o(inflate, R.id.tv_youtube_trailer);
                                                                                                                                            // viewPager is the last required view; once it is
                                                                                                                                            // found the binding is returned and no throw runs.
                                                                                                                                            missingId = R.id.viewPager;
                                                                                                                                            ViewPager viewPager = (ViewPager) y_2.o(inflate, R.id.viewPager);
                                                                                                                                            if (viewPager != null) {
                                                                                                                                                // The YouTube player view is optional and passed on
                                                                                                                                                // as read, possibly null.
                                                                                                                                                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) y_2.o(inflate, R.id.youtubePlayerView);
                                                                                                                                                // The layout root must be a RelativeLayout; argument
                                                                                                                                                // order matches the ActivitySeriesDetailBinding
                                                                                                                                                // constructor, with the three nested bindings passed
                                                                                                                                                // right after castRecyclerView.
                                                                                                                                                return new ActivitySeriesDetailBinding((RelativeLayout) inflate, castRecyclerView, bind, detailInfoBinding, containerBinding, scrollingPagerIndicator, ivDown, ivMainBack, ivPlay, ivSort, ivType, layoutBackDrop, llSeasonFocus, recyclerView, rlAds, rlAds2, rlShadow, rlSideShadow, scrollView, seasonTitleView, tvCurrentEpisodeName, tvNoDataFound, tvSeasonTitle, tvSeriesName, viewPager, youTubePlayerView);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // a view of the outer layout is missing
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a view inside includeInfoLayout is null, from infoInnerView down to
                // tvReleaseDate; the name comes from infoView's resources and missingInfoId.
                throw new NullPointerException("Missing required view with ID: ".concat(infoView.getResources().getResourceName(missingInfoId)));
            }
        }
        // Reached only when includeFavPlaylistTrailerLayout or includeInfoLayout is null, with
        // missingId holding whichever of the two was checked last.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
