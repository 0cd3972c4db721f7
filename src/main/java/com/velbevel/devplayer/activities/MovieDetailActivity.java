/*
 * Shows the detail screen for one movie or playlist entry passed in the launching intent. The
 * screen has a backdrop pager, an info panel, a button bar, an optional YouTube trailer area and a
 * list of related items. onCreate inflates the layout, checks that each required view exists and
 * builds the binding. It then reads the "type", "model" and "category_id" extras, subscribes to
 * four LiveData streams of MovieSeriesViewModel and calls bindDetails, which fills the header,
 * seeds the backdrop list and launches loading coroutines in the ViewModel scope. Clicks reach
 * onClick, which dispatches on the view id; most methods stop with a throw while binding is still
 * null.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pager.PageTransformer;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import app.ui.binding.ActivityMovieDetailBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.DetailInfoBinding;
import app.ui.binding.SortAlertBoxBinding;
import app.ui.binding.ButtonBarBinding;

import app.ui.WrappedCallback;
import app.ui.MovieDetailBaseActivity;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.CreationExtrasSupplier;
import app.ui.MovieDetailObserver;
import app.ui.ImageLoadCallback;
import app.ui.MovieDetailLambda;
import app.ui.TrailerPlayerListener;

import adapters.BackdropPagerAdapter;

import ha.j_2;

import java.util.ArrayList;

import app.epg.PlayerMenuHelper;

import kotlin.jvm.internal.Reflection;

import m4.y_2;

import jobs.ToggleFavouriteJob;
import app.coroutines.LoadFirstStreamJob;
import app.coroutines.LoadMovieSeriesJob;
import jobs.EpisodeCallback;
import jobs.LoadCategoryJob;

import org.jetbrains.annotations.NotNull;

import androidx.viewpager.widget.PagerAdapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import kotlin.Unit;

import app.cast.AppConstants;
import app.database.ToastMaker;
import app.media.CoroutineHolder;
import app.prefs.AppPreferences;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers itself as the click listener of its own views, so a single onClick method handles
 * every wired button.
 */
public final class MovieDetailActivity extends MovieDetailBaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The item this screen shows, read from the "model" parcelable extra. When it is absent,
     * onCreate calls finish, and the other methods treat the field as possibly null.
     */
    public StreamDataModel streamData;
    /**
     * Set once in onCreate from the inflated layout. Every method copies it to a local and stops
     * with a throw if it is still null, so none of them may run before onCreate has built it.
     */
    public ActivityMovieDetailBinding binding;
    /**
     * Current favourite state, handed to ToggleFavouriteJob on a favourite click. This class reads
     * the field but never writes it.
     */
    public boolean isFavourite;

    /**
     * Must be assigned before a playlist click; otherwise that click ends in a throw.
     */
    public CoroutineHolder dialogManager;
    public PlayerMenuHelper settingsHelper;

    // UI State
    public boolean infoVisible = true;

    // Player References
    public YouTubePlayer trailerPlayer;
    /**
     * Created on the initialization path of initTrailerPlayer and passed to the player view as its
     * listener.
     */
    public TrailerPlayerListener trailerPlayerListener;

    /**
     * Category passed to the related-items load in bindDetails. onCreate resolves it from the
     * "category_id" extra and the model before it calls bindDetails.
     */
    public String categoryId;
    /**
     * Content kind from the "type" extra, or "movie" when the extra is missing. It decides which
     * category id of the model onCreate uses and goes to the related-items job.
     */
    public String contentType = "";
    /**
     * Image URLs for the backdrop pager and for loadBackdrop. bindDetails clears the list and adds
     * at most the stream icon, and this same list object is handed to the pager adapter.
     */
    public ArrayList<String> backdropList = new ArrayList<>();
    /**
     * Resolves MovieSeriesViewModel on first access and returns the cached instance afterwards. By
     * the ViewModelLazy constructor order, the accessor built with 23 supplies the store, the one
     * built with 22 the factory, and the supplier the creation extras.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Only builds the lazy holder; no ViewModel exists until getViewModel first runs.
     */
    public MovieDetailActivity() {
        // Created first but passed third, as the factory producer.
        ActivityViewModelAccessorAll overhaul = new ActivityViewModelAccessorAll(this, 22);
        // ViewModelLazy takes a Kotlin class object, so the Java class is converted through Kotlin
        // reflection.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class), new ActivityViewModelAccessorAll(this, 23), overhaul, new CreationExtrasSupplier(this, 11));
    }

    /**
     * Loads the first backdrop URL into ivBackdrop through Picasso, which fetches asynchronously
     * and reports to ImageLoadCallback when the request completes. An empty list or a missing
     * ivBackdrop leaves the view untouched.
     */
    public final void loadBackdrop() {
        try {
            ActivityMovieDetailBinding binding = this.binding;
            if (binding == null) {
                j_2.V0("binding");
                throw null;
            }
            ImageView imageView2 = (ImageView) binding.ivBackdrop;
            if (imageView2 != null) {
                if (!this.backdropList.isEmpty()) {
                    String str = (String) this.backdropList.get(0);
                    j_2.u(str, "backdropList[0]");
                    String str2 = str;
                    if (str2.length() > 0) {
                        // Passes both the target view and this activity to ImageLoadCallback,
                        // which Picasso invokes once the request finishes.
                        Picasso.get().load(str2).into(imageView2, new ImageLoadCallback(imageView2, this));
                    } else {
                        loadBackdrop();
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Every call goes through viewModelLazy, so all callers in this activity share one ViewModel
     * instance.
     */
    public final MovieSeriesViewModel getViewModel() {
        return (MovieSeriesViewModel) viewModelLazy.getValue();
    }

    /**
     * Prepares the screen once onCreate has read the extras. It focuses and names the header,
     * shows the loading state, picks a focus target by c_2.f0, launches the related-items load
     * when that check fails, and rebuilds the backdrop list from the stream icon. EpisodeCallback
     * is launched in every case. It reads categoryId and contentType, so onCreate must resolve
     * both before calling it.
     */
    public final void bindDetails() {
        ActivityMovieDetailBinding binding = this.binding;
        if (binding == null) {
            j_2.V0("binding");
            throw null;
        }
        // topDetails is built only when the includeTopDetails view exists, so every use of it here
        // is null-checked.
        SortAlertBoxBinding sortAlertBoxBinding = (SortAlertBoxBinding) binding.topDetails;
        ImageView imageView = sortAlertBoxBinding != null ? (ImageView) sortAlertBoxBinding.rbDefault : null;
        // rbDefault is used as an ImageView. It is made focusable before the focus request below,
        // because requestFocus does nothing on a view that cannot take focus.
        if (imageView != null) {
            imageView.setFocusable(true);
        }
        ActivityMovieDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            j_2.V0("binding");
            throw null;
        }
        SortAlertBoxBinding sortAlertBoxBinding2 = (SortAlertBoxBinding) binding2.topDetails;
        if (sortAlertBoxBinding2 != null) {
            ImageView imageView2 = (ImageView) sortAlertBoxBinding2.rbDefault;
            if (imageView2 != null) {
                imageView2.requestFocus();
            }
        }
        ActivityMovieDetailBinding binding3 = this.binding;
        if (binding3 == null) {
            j_2.V0("binding");
            throw null;
        }
        SortAlertBoxBinding sortAlertBoxBinding3 = (SortAlertBoxBinding) binding3.topDetails;
        TextView textView2 = sortAlertBoxBinding3 != null ? sortAlertBoxBinding3.rbTopAdded : null;
        if (textView2 != null) {
            StreamDataModel streamDataModel = this.streamData;
            String str;
            // A model with no name, or no model at all, writes an empty string instead of leaving
            // the previous text.
            if (streamDataModel == null || (str = streamDataModel.getName()) == null) {
                str = "";
            }
            textView2.setText(str);
        }
        ActivityMovieDetailBinding binding4 = this.binding;
        if (binding4 == null) {
            j_2.V0("binding");
            throw null;
        }
        // detailInfo is always built in onCreate, so it is used here without a null check, unlike
        // topDetails.
        k_2.w0(((DetailInfoBinding) binding4.detailInfo).progressBar, true);
        ActivityMovieDetailBinding binding5 = this.binding;
        if (binding5 == null) {
            j_2.V0("binding");
            throw null;
        }
        TextView textView3 = binding5.btnTrailer;
        if (textView3 != null) {
            k_2.U(textView3, true);
        }
        // Starts with the details shown, which also sets infoVisible to true.
        setInfoVisible(true);
        // The two branches choose different first focus targets. When c_2.f0 holds, playButton
        // gets focus; otherwise ivMainBack gets focus and the related-items list is set up and
        // loaded.
        if (c_2.f0(this)) {
            ActivityMovieDetailBinding binding6 = this.binding;
            if (binding6 == null) {
                j_2.V0("binding");
                throw null;
            }
            View view = binding6.playButton;
            if (view != null) {
                view.requestFocus();
            }
        } else {
            ActivityMovieDetailBinding binding7 = this.binding;
            if (binding7 == null) {
                j_2.V0("binding");
                throw null;
            }
            // ivMainBack is made focusable and then given focus by both requestFocus and
            // requestFocusFromTouch. The touch variant also takes effect while the device is in
            // touch mode, where plain requestFocus needs focusableInTouchMode.
            View imageView3 = (ImageView) binding7.ivMainBack;
            if (imageView3 != null) {
                imageView3.setFocusable(true);
            }
            ActivityMovieDetailBinding binding8 = this.binding;
            if (binding8 == null) {
                j_2.V0("binding");
                throw null;
            }
            View imageView4 = (ImageView) binding8.ivMainBack;
            if (imageView4 != null) {
                imageView4.requestFocus();
            }
            ActivityMovieDetailBinding binding9 = this.binding;
            if (binding9 == null) {
                j_2.V0("binding");
                throw null;
            }
            View imageView5 = (ImageView) binding9.ivMainBack;
            if (imageView5 != null) {
                imageView5.requestFocusFromTouch();
            }
            ActivityMovieDetailBinding binding10 = this.binding;
            if (binding10 == null) {
                j_2.V0("binding");
                throw null;
            }
            ProgressBar progressBar = (ProgressBar) binding10.progressBarRelatedVideos;
            if (progressBar != null) {
                k_2.w0(progressBar, true);
            }
            ActivityMovieDetailBinding binding11 = this.binding;
            if (binding11 == null) {
                j_2.V0("binding");
                throw null;
            }
            // Turns off nested scrolling for the related list and declares that its size may
            // change with its contents.
            RecyclerView recyclerView = (RecyclerView) binding11.recyclerView;
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(false);
            }
            ActivityMovieDetailBinding binding12 = this.binding;
            if (binding12 == null) {
                j_2.V0("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) binding12.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setHasFixedSize(false);
            }
            // Related items are loaded only on this branch. categoryId may be null here when the
            // model has no category id, and the job receives it as it is.
            MovieSeriesViewModel mViewModel = getViewModel();
            String str3 = this.categoryId;
            String str4 = this.contentType;
            j_2.v(str4, "type");
            // Launched in the ViewModel scope, so the job belongs to the ViewModel rather than to
            // this activity instance and is cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoryJob(mViewModel, str3, str4, "movie", 15, null));
        }
        // The list is rebuilt from scratch on each call, so afterwards it holds zero or one entry.
        // The pager is set up only when the stream icon is a non-empty string.
        this.backdropList.clear();
        StreamDataModel streamDataModel3 = this.streamData;
        if (streamDataModel3 != null) {
            String streamIcon = streamDataModel3.getStreamIcon();
            if (streamIcon != null && streamIcon.length() != 0) {
                StreamDataModel streamDataModel = this.streamData;
                String streamIcon2 = streamDataModel != null ? streamDataModel.getStreamIcon() : null;
                j_2.s(streamIcon2);
                this.backdropList.add(streamIcon2);
                setupBackdropPager();
            }
        }
        // Runs on every call, even with a null model, which the job receives unchanged.
        MovieSeriesViewModel mViewModel2 = getViewModel();
        StreamDataModel streamDataModel5 = this.streamData;
        BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeCallback(streamDataModel5, mViewModel2, null));
    }

    /**
     * Applies one visibility flag to llMovieDetails and to the ad layout of the info panel, and
     * records it in infoVisible so onClick can toggle it.
     */
    public final void setInfoVisible(boolean visible) {
        ActivityMovieDetailBinding binding = this.binding;
        if (binding == null) {
            j_2.V0("binding");
            throw null;
        }
        LinearLayout linearLayout = binding.llMovieDetails;
        if (linearLayout != null) {
            k_2.U(linearLayout, visible);
        }
        ActivityMovieDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            j_2.V0("binding");
            throw null;
        }
        k_2.U(((DetailInfoBinding) binding2.detailInfo).adLayout, visible);
        this.infoVisible = visible;
    }

    /**
     * Advances the backdrop pager one page with smooth scrolling unless the given position is
     * already the last page. With three backdrops, position 0 moves to page 1, position 2 only
     * logs "2", and position 5 does nothing because 6 is not below the size of 3.
     */
    public final void scrollToNextBackdrop(int position) {
        try {
            if (!this.backdropList.isEmpty()) {
                if (position == this.backdropList.size() - 1) {
                    Log.i("MovieDetailActivity", String.valueOf(position));
                } else {
                    int next = position + 1;
                    // Catches positions past the end, which the last-page test above does not.
                    if (next < this.backdropList.size()) {
                        ActivityMovieDetailBinding binding = this.binding;
                        if (binding == null) {
                            j_2.V0("binding");
                            throw null;
                        }
                        SortAlertBoxBinding sortAlertBoxBinding = (SortAlertBoxBinding) binding.topDetails;
                        if (sortAlertBoxBinding != null) {
                            // radioGroup holds the backdrop ViewPager, as the cast shows.
                            ViewPager viewPager = (ViewPager) sortAlertBoxBinding.radioGroup;
                            if (viewPager != null) {
                                // Smooth-scrolls to the target item.
                                viewPager.setCurrentItem(next, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Builds a new BackdropPagerAdapter over backdropList, installs the page transformer, attaches
     * the scrolling indicator from rbChannelDesc and notifies the adapter. In this class it is
     * called from bindDetails right after the first backdrop is added.
     */
    public final void setupBackdropPager() {
        ViewPager viewPager;
        try {
            ActivityMovieDetailBinding binding = this.binding;
            if (binding == null) {
                j_2.V0("binding");
                throw null;
            }
            SortAlertBoxBinding sortAlertBoxBinding = (SortAlertBoxBinding) binding.topDetails;
            if (sortAlertBoxBinding != null && (viewPager = (ViewPager) sortAlertBoxBinding.radioGroup) != null) {
                PageTransformer pageTransformer = new PageTransformer(0);
                ArrayList<String> arrayList = this.backdropList;
                StreamDataModel streamDataModel = this.streamData;
                if (streamDataModel != null) {
                    streamDataModel.getStreamIcon();
                }
                BackdropPagerAdapter backdropPagerAdapter = new BackdropPagerAdapter(this, arrayList);
                viewPager.setAdapter(backdropPagerAdapter);
                // Passing false for reverseDrawingOrder keeps the pages drawn in their normal
                // order while the transformer animates them.
                viewPager.setPageTransformer(false, pageTransformer);
                ActivityMovieDetailBinding binding2 = this.binding;
                if (binding2 == null) {
                    j_2.V0("binding");
                    throw null;
                }
                SortAlertBoxBinding sortAlertBoxBinding2 = (SortAlertBoxBinding) binding2.topDetails;
                if (sortAlertBoxBinding2 != null) {
                    ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) sortAlertBoxBinding2.rbChannelDesc;
                    if (scrollingPagerIndicator != null) {
                        // The indicator is attached only after the adapter is set, because
                        // ViewPagerAttacher reads the pager's adapter when it attaches.
                        scrollingPagerIndicator.attachToPager(viewPager, new ViewPagerAttacher());
                    }
                }
                // notify the pager adapter's observers that the data changed
                PagerAdapter adapter = viewPager.getAdapter();
                if (adapter != null) {
                    // Both the registered pager observer and the observable are notified, so
                    // pager and indicator redraw together.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Shows the YouTube trailer in place of the header content only when four things hold: the
     * "lockLol" and "enableMovieTrailer" preferences are both true, c_2.A0(true) holds, and the
     * model has a non-empty trailer id. Any other case takes the fallback at the end, which lays
     * out the header without the player. A missing player view ends the method with neither layout
     * applied.
     */
    public final void initTrailerPlayer() {
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        Unit unit = null;
        // A missing SharedPreferences instance counts as false for every flag read here, so the
        // trailer stays off until preferences are available.
        if (sharedPreferences != null ? sharedPreferences.getBoolean("lockLol", false) : false) {
            SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
            if ((sharedPreferences2 != null ? sharedPreferences2.getBoolean("enableMovieTrailer", false) : false) && c_2.A0(true)) {
                StreamDataModel streamDataModel = this.streamData;
                String youtubeTrailer = streamDataModel != null ? streamDataModel.getYoutubeTrailer() : null;
                // An empty or missing trailer id goes to the fallback, the same as a disabled
                // preference.
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    ActivityMovieDetailBinding binding = this.binding;
                    if (binding == null) {
                        j_2.V0("binding");
                        throw null;
                    }
                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) binding.youtubePlayerView;
                    if (youTubePlayerView != null) {
                        // This branch and the fallback apply w0 and U to the player view,
                        // contentLayout, layoutPlay and tvName in opposite ways, so each branch
                        // undoes the other's layout.
                        k_2.w0(youTubePlayerView, true);
                        ActivityMovieDetailBinding binding2 = this.binding;
                        if (binding2 == null) {
                            j_2.V0("binding");
                            throw null;
                        }
                        SortAlertBoxBinding sortAlertBoxBinding = (SortAlertBoxBinding) binding2.topDetails;
                        if (sortAlertBoxBinding != null) {
                            RelativeLayout relativeLayout2 = sortAlertBoxBinding.contentLayout;
                            if (relativeLayout2 != null) {
                                k_2.U(relativeLayout2, true);
                            }
                        }
                        ActivityMovieDetailBinding binding3 = this.binding;
                        if (binding3 == null) {
                            j_2.V0("binding");
                            throw null;
                        }
                        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) binding3.buttonBar;
                        if (buttonBarBinding != null) {
                            LinearLayout linearLayout = buttonBarBinding.layoutPlay;
                            if (linearLayout != null) {
                                k_2.w0(linearLayout, true);
                            }
                        }
                        ActivityMovieDetailBinding binding4 = this.binding;
                        if (binding4 == null) {
                            j_2.V0("binding");
                            throw null;
                        }
                        k_2.w0(binding4.tvName, true);
                        // An existing player only loads the trailer from 0 seconds. unit records
                        // that this happened, so the initialization path below is skipped.
                        YouTubePlayer youTubePlayer = this.trailerPlayer;
                        if (youTubePlayer != null) {
                            StreamDataModel streamDataModel2 = this.streamData;
                            String youtubeTrailer2;
                            if (streamDataModel2 == null || (youtubeTrailer2 = streamDataModel2.getYoutubeTrailer()) == null) {
                                youtubeTrailer2 = "";
                            }
                            youTubePlayer.loadVideo(youtubeTrailer2, 0.0f);
                            unit = Unit.INSTANCE;
                        }
                        // On first use the view is registered as a lifecycle observer so it
                        // follows the activity's lifecycle. It is then initialized with a new
                        // listener and a set of player options.
                        if (unit == null) {
                            getLifecycle().addObserver(youTubePlayerView);
                            this.trailerPlayerListener = new TrailerPlayerListener(this, this, youTubePlayerView, 0);
                            IFramePlayerOptions.Builder playerOptionsBuilder = new IFramePlayerOptions.Builder();
                            SharedPreferences sharedPreferences3 = AppPreferences.sharedPreferences;
                            // controls is 1 only when "showMovieTrailerControls" is true;
                            // otherwise it is 0, including when preferences are missing.
                            playerOptionsBuilder.controls(sharedPreferences3 != null ? (sharedPreferences3.getBoolean("showMovieTrailerControls", false) ? 1 : 0) : 0);
                            playerOptionsBuilder.rel(0);
                            playerOptionsBuilder.ivLoadPolicy(3);
                            playerOptionsBuilder.ccLoadPolicy(1);
                            IFramePlayerOptions playerOptions = playerOptionsBuilder.build();
                            // The listener was assigned just above, so reading it back gives the
                            // new instance. The true argument to initialize turns on the view's
                            // own handling of network events.
                            TrailerPlayerListener trailerPlayerListener = this.trailerPlayerListener;
                            j_2.s(trailerPlayerListener);
                            // the view refuses manual initialization while automatic initialization is enabled
                            youTubePlayerView.initialize(trailerPlayerListener, true, playerOptions);
                            return;
                        }
                        return;
                    }
                    // A missing player view returns here without running the fallback, leaving the
                    // header layout as it was.
                    return;
                }
            }
        }
        // Fallback when the trailer is disabled, unavailable or has no id: the header content is
        // laid out without the player.
        ActivityMovieDetailBinding binding5 = this.binding;
        if (binding5 == null) {
            j_2.V0("binding");
            throw null;
        }
        SortAlertBoxBinding sortAlertBoxBinding2 = (SortAlertBoxBinding) binding5.topDetails;
        if (sortAlertBoxBinding2 != null) {
            RelativeLayout relativeLayout = sortAlertBoxBinding2.contentLayout;
            if (relativeLayout != null) {
                k_2.w0(relativeLayout, true);
            }
        }
        ActivityMovieDetailBinding binding6 = this.binding;
        if (binding6 == null) {
            j_2.V0("binding");
            throw null;
        }
        YouTubePlayerView youTubePlayerView2 = (YouTubePlayerView) binding6.youtubePlayerView;
        if (youTubePlayerView2 != null) {
            k_2.U(youTubePlayerView2, true);
        }
        ActivityMovieDetailBinding binding7 = this.binding;
        if (binding7 == null) {
            j_2.V0("binding");
            throw null;
        }
        ButtonBarBinding buttonBarBinding2 = (ButtonBarBinding) binding7.buttonBar;
        if (buttonBarBinding2 != null) {
            LinearLayout linearLayout2 = buttonBarBinding2.layoutPlay;
            if (linearLayout2 != null) {
                k_2.U(linearLayout2, true);
            }
        }
        ActivityMovieDetailBinding binding8 = this.binding;
        if (binding8 == null) {
            j_2.V0("binding");
            throw null;
        }
        k_2.U(binding8.tvName, true);
    }

    /**
     * Dispatches on the clicked view's id. Paired ids share one action, and ids without a case are
     * ignored.
     */
    @Override
    public void onClick(@NotNull View view) {
        String youtubeTrailer = null;
        j_2.v(view, "view");
        switch (view.getId()) {
            // Opens the trailer in YouTubePlayerActivity, under the "youtube_trailer" extra, when
            // the model has a non-empty trailer id. Otherwise it shows the no_trailer_error string
            // as a toast, and shows nothing if that string is empty.
            case R.id.btnTrailer:
            case R.id.layoutWatchTrailer:
                StreamDataModel streamDataModel = this.streamData;
                if (streamDataModel != null) {
                    youtubeTrailer = streamDataModel.getYoutubeTrailer();
                }
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("youtube_trailer", youtubeTrailer);
                    startActivity(intent);
                    return;
                }
                String string = getString(R.string.no_trailer_error);
                if (string != null && string.length() != 0) {
                    int gravity = AppConstants.TOAST_STYLE;
                    ToastMaker.make(3000, 3, this, string).show();
                }
                return;
            // Goes through the back-press dispatcher instead of calling finish, so the callback
            // added in onCreate gets to handle the press.
            case R.id.ivBack:
            case R.id.ivMainBack:
                getOnBackPressedDispatcher().onBackPressed();
                return;
            // The toggle runs as a ViewModel coroutine that receives the current isFavourite value
            // and the model, which may be null.
            case R.id.ivFavouriteHeart:
            case R.id.layoutFavourite:
                MovieSeriesViewModel mViewModel = getViewModel();
                boolean z2 = this.isFavourite;
                StreamDataModel streamDataModel2 = this.streamData;
                BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFavouriteJob(z2, mViewModel, streamDataModel2, null));
                return;
            // With a model present, each click passes playbackData, this activity and a new
            // MovieDetailObserver to k_2.d0. It then launches LoadMovieSeriesJob for the stream
            // id, using "" when the id is null. With no model, nothing happens.
            case R.id.ivPlay:
            case R.id.layoutPlay:
            case R.id.tvPlay:
                StreamDataModel streamDataModel3 = this.streamData;
                if (streamDataModel3 != null) {
                    MovieSeriesViewModel mViewModel2 = getViewModel();
                    MovieDetailObserver playObserver = new MovieDetailObserver(this, 0);
                    k_2.d0(mViewModel2.playbackData, this, playObserver);
                    MovieSeriesViewModel mViewModel3 = getViewModel();
                    String streamId = streamDataModel3.getStreamId();
                    if (streamId == null) {
                        streamId = "";
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMovieSeriesJob(mViewModel3, streamId, null));
                    return;
                }
                return;
            // The compound assignment flips infoVisible and passes the new value, so a visible
            // panel is hidden and a hidden one is shown. setInfoVisible then stores the same value
            // again.
            case R.id.layoutInfo:
                setInfoVisible(this.infoVisible ^= true);
                return;
            // Needs both a model and dialogManager. A null model does nothing, while a null
            // dialogManager ends in a throw after j_2.V0.
            case R.id.layoutPlaylist:
            case R.id.tvPlayList:
                StreamDataModel streamDataModel4 = this.streamData;
                if (streamDataModel4 != null) {
                    CoroutineHolder coroutineHolder = this.dialogManager;
                    if (coroutineHolder != null) {
                        coroutineHolder.showPlaylistDialog(this, streamDataModel4, null, null);
                        return;
                    } else {
                        j_2.V0("dialogManager");
                        throw null;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs only for configuration changes the activity handles itself. recreate then rebuilds the
     * activity anyway, so onCreate runs again with the same intent and repeats all of its setup.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        j_2.v(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        recreate();
    }

    /**
     * Window setup comes before super.onCreate and setContentView, because window features must be
     * requested before content is added. The layout is then inflated and each required view is
     * checked. A missing required view throws NullPointerException naming its resource, while
     * optional views may simply be null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getDelegate().requestWindowFeature(1);
        // Only on API level 28 and above are the window attributes passed to b_2.t.
        if (Build.VERSION.SDK_INT >= 28) {
            android.support.v4.media.session.b_2.t(getWindow().getAttributes());
        }
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        j_2.I0(this);
        applyNavigationBarStyle();

        // Inflated without a parent so the root can become the content view further down.
        View inflate = getLayoutInflater().inflate(R.layout.activity_movie_new_detail, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) y_2.o(inflate, R.id.adGroup);
        TextView textView = (TextView) y_2.o(inflate, R.id.btnTrailer);
        CardView cardView = (CardView) y_2.o(inflate, R.id.cardPoster);
        // missingId tracks the required outer view being checked; a failed check leaves its id
        // here for the exception at the end of the method. castRecyclerView is checked first, so a
        // missing one throws with that name.
        int missingId = R.id.castRecyclerView;
        RecyclerView recyclerView = (RecyclerView) y_2.o(inflate, R.id.castRecyclerView);
        // Leaving this block by break, or by falling out of it, reaches the final throw. The only
        // normal exit is the return after all setup.
        findViews:
        {
            if (recyclerView != null) {
                // The app bar and button bar includes are optional, and their bindings stay null
                // when they are absent.
                View findChildViewById = y_2.o(inflate, R.id.includeAppBar);
                AppBarBinding bind = findChildViewById != null ? AppBarBinding.bind(findChildViewById) : null;
                View findChildViewById2 = y_2.o(inflate, R.id.includeFavPlaylistTrailerLayout);
                ButtonBarBinding bind2 = findChildViewById2 != null ? ButtonBarBinding.bind(findChildViewById2) : null;
                View findChildViewById3 = y_2.o(inflate, R.id.includeInfo);
                // includeInfo is required; if it is absent, missingId becomes includeInfo before
                // the final throw.
                if (findChildViewById3 != null) {
                    // infoMissingId plays the same role inside includeInfo: each required child
                    // sets it before its lookup, and the first null leads to the throw naming that
                    // child. ivFavouriteHeart, plotText, tv_no_Detail_found and tvPlotReadMore are
                    // looked up without this check.
                    int infoMissingId = R.id.infoInnerView;
                    if (((LinearLayout) y_2.o(findChildViewById3, R.id.infoInnerView)) != null) {
                        ImageView imageView = (ImageView) y_2.o(findChildViewById3, R.id.ivFavouriteHeart);
                        infoMissingId = R.id.layoutCast;
                        LinearLayout linearLayout = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutCast);
                        if (linearLayout != null) {
                            infoMissingId = R.id.layoutDescription;
                            View descriptionView = y_2.o(findChildViewById3, R.id.layoutDescription);
                            if (descriptionView != null) {
                                infoMissingId = R.id.layoutDirector;
                                LinearLayout linearLayout3 = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutDirector);
                                if (linearLayout3 != null) {
                                    infoMissingId = R.id.layoutDuration;
                                    LinearLayout linearLayout4 = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutDuration);
                                    if (linearLayout4 != null) {
                                        infoMissingId = R.id.layoutGenre;
                                        LinearLayout linearLayout5 = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutGenre);
                                        if (linearLayout5 != null) {
                                            infoMissingId = R.id.layoutRating;
                                            LinearLayout linearLayout6 = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutRating);
                                            if (linearLayout6 != null) {
                                                infoMissingId = R.id.layoutReleaseDate;
                                                LinearLayout linearLayout7 = (LinearLayout) y_2.o(findChildViewById3, R.id.layoutReleaseDate);
                                                if (linearLayout7 != null) {
                                                    // The root of the include itself is the
                                                    // RelativeLayout that is passed twice to
                                                    // DetailInfoBinding.
                                                    RelativeLayout relativeLayout = (RelativeLayout) findChildViewById3;
                                                    TextView textView2 = (TextView) y_2.o(findChildViewById3, R.id.plotText);
                                                    infoMissingId = R.id.progressBarDetailsLoading;
                                                    ProgressBar progressBar = (ProgressBar) y_2.o(findChildViewById3, R.id.progressBarDetailsLoading);
                                                    if (progressBar != null) {
                                                        infoMissingId = R.id.ratingBar;
                                                        RatingBar ratingBar = (RatingBar) y_2.o(findChildViewById3, R.id.ratingBar);
                                                        if (ratingBar != null) {
                                                            infoMissingId = R.id.tvCast;
                                                            TextView textView3 = (TextView) y_2.o(findChildViewById3, R.id.tvCast);
                                                            if (textView3 != null) {
                                                                infoMissingId = R.id.tvDescription;
                                                                TextView textView4 = (TextView) y_2.o(findChildViewById3, R.id.tvDescription);
                                                                if (textView4 != null) {
                                                                    infoMissingId = R.id.tvDirector;
                                                                    TextView textView5 = (TextView) y_2.o(findChildViewById3, R.id.tvDirector);
                                                                    if (textView5 != null) {
                                                                        infoMissingId = R.id.tvDuration;
                                                                        TextView textView6 = (TextView) y_2.o(findChildViewById3, R.id.tvDuration);
                                                                        if (textView6 != null) {
                                                                            infoMissingId = R.id.tvGenre;
                                                                            TextView textView7 = (TextView) y_2.o(findChildViewById3, R.id.tvGenre);
                                                                            if (textView7 != null) {
                                                                                TextView textView8 = (TextView) y_2.o(findChildViewById3, R.id.tv_no_Detail_found);
                                                                                TextView textView9 = (TextView) y_2.o(findChildViewById3, R.id.tvPlotReadMore);
                                                                                infoMissingId = R.id.tvReleaseDate;
                                                                                TextView textView10 = (TextView) y_2.o(findChildViewById3, R.id.tvReleaseDate);
                                                                                if (textView10 != null) {
                                                                                    // Built from the required children plus
                                                                                    // ivFavouriteHeart; plotText, tv_no_Detail_found and
                                                                                    // tvPlotReadMore are looked up but not passed in.
                                                                                    DetailInfoBinding detailInfoBinding = new DetailInfoBinding(relativeLayout, imageView, linearLayout, descriptionView, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, relativeLayout, progressBar, ratingBar, textView3, textView4, textView5, textView6, textView7, textView10, 1);
                                                                                    // includeTopDetails itself is optional and yields a
                                                                                    // null binding when absent. Once it is present, its
                                                                                    // indicator, ivPlay, tvMovieName, video_progrssbar
                                                                                    // and viewPager children become required.
                                                                                    View findChildViewById4 = y_2.o(inflate, R.id.includeTopDetails);
                                                                                    SortAlertBoxBinding sortAlertBoxBinding2;
                                                                                    findTopDetails:
                                                                                    {
                                                                                        if (findChildViewById4 != null) {
                                                                                            View findChildViewById5 = y_2.o(findChildViewById4, R.id.includeFavPlaylistTrailerLayout);
                                                                                            ButtonBarBinding bind3 = findChildViewById5 != null ? ButtonBarBinding.bind(findChildViewById5) : null;
                                                                                            int topMissingId = R.id.indicator;
                                                                                            ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) y_2.o(findChildViewById4, R.id.indicator);
                                                                                            if (scrollingPagerIndicator != null) {
                                                                                                topMissingId = R.id.ivPlay;
                                                                                                ImageView imageView2 = (ImageView) y_2.o(findChildViewById4, R.id.ivPlay);
                                                                                                if (imageView2 != null) {
                                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) findChildViewById4;
                                                                                                    // rlShadow is looked up twice, and both results are
                                                                                                    // passed to the binding.
                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) y_2.o(findChildViewById4, R.id.rlShadow);
                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) y_2.o(findChildViewById4, R.id.rlShadow);
                                                                                                    topMissingId = R.id.tvMovieName;
                                                                                                    TextView textView11 = (TextView) y_2.o(findChildViewById4, R.id.tvMovieName);
                                                                                                    if (textView11 != null) {
                                                                                                        topMissingId = R.id.video_progrssbar;
                                                                                                        ProgressBar progressBar2 = (ProgressBar) y_2.o(findChildViewById4, R.id.video_progrssbar);
                                                                                                        if (progressBar2 != null) {
                                                                                                            topMissingId = R.id.viewPager;
                                                                                                            ViewPager viewPager = (ViewPager) y_2.o(findChildViewById4, R.id.viewPager);
                                                                                                            if (viewPager != null) {
                                                                                                                sortAlertBoxBinding2 = new SortAlertBoxBinding(relativeLayout2, bind3, scrollingPagerIndicator, imageView2, relativeLayout2, relativeLayout3, relativeLayout4, textView11, progressBar2, viewPager);
                                                                                                                break findTopDetails;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when one of the required top-detail
                                                                                            // children is missing; topMissingId names it.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById4.getResources().getResourceName(topMissingId)));
                                                                                        }
                                                                                        sortAlertBoxBinding2 = null;
                                                                                    }
                                                                                    // The outer views from here on are optional, except
                                                                                    // tvMovieDescription and tvName, which set missingId
                                                                                    // before their lookup.
                                                                                    RatingBar ratingBar2 = (RatingBar) y_2.o(inflate, R.id.itemRatingBar);
                                                                                    ImageView imageView3 = (ImageView) y_2.o(inflate, R.id.ivBackdrop);
                                                                                    ImageView imageView4 = (ImageView) y_2.o(inflate, R.id.ivMainBack);
                                                                                    ImageView imageView5 = (ImageView) y_2.o(inflate, R.id.ivPoster);
                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) y_2.o(inflate, R.id.layoutRelatedVideos);
                                                                                    LinearLayout linearLayout8 = (LinearLayout) y_2.o(inflate, R.id.llButtons);
                                                                                    LinearLayout linearLayout9 = (LinearLayout) y_2.o(inflate, R.id.llMovieDetails);
                                                                                    ProgressBar progressBar3 = (ProgressBar) y_2.o(inflate, R.id.progressBarRelatedVideos);
                                                                                    RecyclerView recyclerView2 = (RecyclerView) y_2.o(inflate, R.id.recyclerView);
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) y_2.o(inflate, R.id.rlAds);
                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) y_2.o(inflate, R.id.rlAds2);
                                                                                    TextView textView12 = (TextView) y_2.o(inflate, R.id.tvDownload);
                                                                                    missingId = R.id.tvMovieDescription;
                                                                                    TextView textView13 = (TextView) y_2.o(inflate, R.id.tvMovieDescription);
                                                                                    if (textView13 != null) {
                                                                                        missingId = R.id.tvName;
                                                                                        TextView textView14 = (TextView) y_2.o(inflate, R.id.tvName);
                                                                                        if (textView14 != null) {
                                                                                            TextView textView15 = (TextView) y_2.o(inflate, R.id.tvNoRelatedMoviesFound);
                                                                                            TextView textView16 = (TextView) y_2.o(inflate, R.id.tvPlay);
                                                                                            TextView textView17 = (TextView) y_2.o(inflate, R.id.tvPlayList);
                                                                                            TextView textView18 = (TextView) y_2.o(inflate, R.id.tvRelatedMovies);
                                                                                            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) y_2.o(inflate, R.id.youtubePlayerView);
                                                                                            RelativeLayout relativeLayout8 = (RelativeLayout) inflate;
                                                                                            // The binding is assigned before setContentView and
                                                                                            // before any method that reads it, since all of them
                                                                                            // stop on a null binding.
                                                                                            this.binding = new ActivityMovieDetailBinding(relativeLayout8, textView, cardView, recyclerView, bind, bind2, detailInfoBinding, sortAlertBoxBinding2, ratingBar2, imageView3, imageView4, imageView5, relativeLayout5, linearLayout9, progressBar3, recyclerView2, relativeLayout6, relativeLayout7, textView12, textView13, textView14, textView15, textView16, textView17, textView18, youTubePlayerView);
                                                                                            setContentView(relativeLayout8);
                                                                                            ActivityMovieDetailBinding activityMovieDetailBinding30 = this.binding;
                                                                                            if (activityMovieDetailBinding30 == null) {
                                                                                                j_2.V0("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            SortAlertBoxBinding sortAlertBoxBinding3 = (SortAlertBoxBinding) activityMovieDetailBinding30.topDetails;
                                                                                            View relativeLayout9 = sortAlertBoxBinding3 != null ? (RelativeLayout) sortAlertBoxBinding3.rootView : null;
                                                                                            if (relativeLayout9 != null) {
                                                                                                // The top-details background is set here and set
                                                                                                // again at the end of setup.
                                                                                                relativeLayout9.setBackground(j_2.d0(this));
                                                                                            }
                                                                                            new Handler(Looper.getMainLooper());
                                                                                            Intent intent = getIntent();
                                                                                            intent.getAction();
                                                                                            Bundle extras = intent.getExtras();
                                                                                            // A missing extras bundle, or one without a "type"
                                                                                            // entry, gives "movie".
                                                                                            String string = extras != null ? extras.getString("type") : null;
                                                                                            if (string == null) {
                                                                                                string = "movie";
                                                                                            }
                                                                                            this.contentType = string;
                                                                                            Bundle extras2 = intent.getExtras();
                                                                                            // getParcelable gives null when the bundle or the
                                                                                            // "model" entry is missing, which leads to finish
                                                                                            // below.
                                                                                            this.streamData = extras2 != null ? (StreamDataModel) extras2.getParcelable("model") : null;
                                                                                            h0_2 backCallback = new h0_2(this);
                                                                                            // Registered with this activity as the lifecycle
                                                                                            // owner, so the callback is active only while the
                                                                                            // activity is at least started and is removed when
                                                                                            // it is destroyed.
                                                                                            getOnBackPressedDispatcher().addCallback(this, backCallback);
                                                                                            MovieDetailLambda movieDetailObserver = new MovieDetailLambda(this, 2);
                                                                                            WrappedCallback wrappedCallback = new WrappedCallback(movieDetailObserver, 7);
                                                                                            // The four ViewModel streams are observed with this
                                                                                            // activity as owner, so updates arrive only while it
                                                                                            // is at least started and stop when it is destroyed.
                                                                                            // Each stream wraps a MovieDetailLambda in a
                                                                                            // WrappedCallback.
                                                                                            getViewModel().favouriteData.observe(this, wrappedCallback);
                                                                                            MovieDetailLambda movieDetailObserver2 = new MovieDetailLambda(this, 3);
                                                                                            WrappedCallback wrappedCallback2 = new WrappedCallback(movieDetailObserver2, 7);
                                                                                            getViewModel().relatedMoviesData.observe(this, wrappedCallback2);
                                                                                            MovieDetailLambda movieDetailObserver3 = new MovieDetailLambda(this, 1);
                                                                                            WrappedCallback wrappedCallback3 = new WrappedCallback(movieDetailObserver3, 7);
                                                                                            getViewModel().movieInfoData.observe(this, wrappedCallback3);
                                                                                            MovieDetailLambda movieDetailObserver4 = new MovieDetailLambda(this, 0);
                                                                                            WrappedCallback wrappedCallback4 = new WrappedCallback(movieDetailObserver4, 7);
                                                                                            getViewModel().castData.observe(this, wrappedCallback4);
                                                                                            // With a model, this fills both titles and the
                                                                                            // poster, then launches LoadFirstStreamJob. unit
                                                                                            // stays null only when there is no model.
                                                                                            StreamDataModel streamDataModel = this.streamData;
                                                                                            Unit unit;
                                                                                            if (streamDataModel != null) {
                                                                                                ActivityMovieDetailBinding activityMovieDetailBinding31 = this.binding;
                                                                                                if (activityMovieDetailBinding31 == null) {
                                                                                                    j_2.V0("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                activityMovieDetailBinding31.tvName.setText(streamDataModel.getName());
                                                                                                ActivityMovieDetailBinding activityMovieDetailBinding32 = this.binding;
                                                                                                if (activityMovieDetailBinding32 == null) {
                                                                                                    j_2.V0("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                AppBarBinding appBarBinding = activityMovieDetailBinding32.appBar;
                                                                                                TextView textView19 = appBarBinding != null ? appBarBinding.tvTitle : null;
                                                                                                if (textView19 != null) {
                                                                                                    textView19.setText(streamDataModel.getName());
                                                                                                }
                                                                                                String streamIcon = streamDataModel.getStreamIcon();
                                                                                                // Poster failures are printed and ignored so the
                                                                                                // rest of onCreate still runs, and an empty or null
                                                                                                // icon skips the load.
                                                                                                try {
                                                                                                    ActivityMovieDetailBinding activityMovieDetailBinding33 = this.binding;
                                                                                                    if (activityMovieDetailBinding33 == null) {
                                                                                                        j_2.V0("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ImageView imageView6 = (ImageView) activityMovieDetailBinding33.ivPoster;
                                                                                                    if (imageView6 != null && streamIcon != null && streamIcon.length() != 0) {
                                                                                                        Picasso.get().load(streamIcon).into(imageView6);
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                                MovieSeriesViewModel mViewModel = getViewModel();
                                                                                                BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstStreamJob(streamDataModel, mViewModel, null));
                                                                                                unit = Unit.INSTANCE;
                                                                                            } else {
                                                                                                unit = null;
                                                                                            }
                                                                                            // finish does not return from onCreate, so with no
                                                                                            // model the remaining setup still runs against a
                                                                                            // null streamData, which the later code checks
                                                                                            // before use.
                                                                                            if (unit == null) {
                                                                                                finish();
                                                                                            }
                                                                                            // Defaults to "-1" when the extra is missing. Unless
                                                                                            // the check against "-3" succeeds, categoryId is
                                                                                            // then replaced: by the model's playlist category id
                                                                                            // when contentType passes the check against
                                                                                            // "playlist", by its category id otherwise, and by
                                                                                            // null without a model. For example, an extra of
                                                                                            // "12" with type "movie" ends as the model's
                                                                                            // category id, not "12".
                                                                                            String stringExtra = intent.getStringExtra("category_id");
                                                                                            if (stringExtra == null) {
                                                                                                stringExtra = "-1";
                                                                                            }
                                                                                            this.categoryId = stringExtra;
                                                                                            if (j_2.b(stringExtra, "-3")) {
                                                                                                this.categoryId = this.categoryId;
                                                                                            } else {
                                                                                                this.categoryId = j_2.b(this.contentType, "playlist") ? (this.streamData != null ? this.streamData.getPlaylistCategoryId() : null) : (this.streamData != null ? this.streamData.getCategoryId() : null);
                                                                                            }
                                                                                            // Called only after categoryId and contentType are
                                                                                            // final, since bindDetails passes both to the
                                                                                            // related-items job. The setInfoVisible(true) call
                                                                                            // repeats the state that bindDetails already set.
                                                                                            bindDetails();
                                                                                            setInfoVisible(true);
                                                                                            ActivityMovieDetailBinding activityMovieDetailBinding34 = this.binding;
                                                                                            if (activityMovieDetailBinding34 == null) {
                                                                                                j_2.V0("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // ivBack is passed to k_2.w0 with false before it
                                                                                            // gets its listener; the null check comes only after
                                                                                            // that call.
                                                                                            View imageView7 = activityMovieDetailBinding34.ivBack;
                                                                                            k_2.w0(imageView7, false);
                                                                                            if (imageView7 != null) {
                                                                                                imageView7.setOnClickListener(this);
                                                                                            }
                                                                                            View textView20 = activityMovieDetailBinding34.btnTrailer;
                                                                                            if (textView20 != null) {
                                                                                                textView20.setOnClickListener(this);
                                                                                            }
                                                                                            View favouriteButton = activityMovieDetailBinding34.favouriteButton;
                                                                                            if (favouriteButton != null) {
                                                                                                favouriteButton.setOnClickListener(this);
                                                                                            }
                                                                                            View playButton = activityMovieDetailBinding34.playButton;
                                                                                            if (playButton != null) {
                                                                                                playButton.setOnClickListener(this);
                                                                                            }
                                                                                            // contentLayout and rbDefault of the optional
                                                                                            // top-details binding get the listener only when
                                                                                            // that binding exists.
                                                                                            SortAlertBoxBinding sortAlertBoxBinding4 = (SortAlertBoxBinding) activityMovieDetailBinding34.topDetails;
                                                                                            if (sortAlertBoxBinding4 != null) {
                                                                                                View contentLayout = sortAlertBoxBinding4.contentLayout;
                                                                                                if (contentLayout != null) {
                                                                                                    contentLayout.setOnClickListener(this);
                                                                                                }
                                                                                            }
                                                                                            if (sortAlertBoxBinding4 != null) {
                                                                                                View playImage = (ImageView) sortAlertBoxBinding4.rbDefault;
                                                                                                if (playImage != null) {
                                                                                                    playImage.setOnClickListener(this);
                                                                                                }
                                                                                            }
                                                                                            View view = (ImageView) activityMovieDetailBinding34.ivMainBack;
                                                                                            if (view != null) {
                                                                                                view.setOnClickListener(this);
                                                                                            }
                                                                                            AppBarBinding appBarBinding2 = activityMovieDetailBinding34.appBar;
                                                                                            if (appBarBinding2 != null) {
                                                                                                View imageView8 = appBarBinding2.rootView;
                                                                                                if (imageView8 != null) {
                                                                                                    imageView8.setOnClickListener(this);
                                                                                                }
                                                                                            }
                                                                                            // detailInfo is always present, so its poster is
                                                                                            // wired after only a view null check.
                                                                                            View view2 = ((DetailInfoBinding) activityMovieDetailBinding34.detailInfo).poster;
                                                                                            if (view2 != null) {
                                                                                                view2.setOnClickListener(this);
                                                                                            }
                                                                                            // The button bar include is optional. When present,
                                                                                            // all six of its actions share this listener, and
                                                                                            // layoutDownload and layoutInfo are then passed to
                                                                                            // w0 with false and to U with true respectively.
                                                                                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) activityMovieDetailBinding34.buttonBar;
                                                                                            if (buttonBarBinding != null) {
                                                                                                View linearLayout10 = buttonBarBinding.layoutPlay;
                                                                                                if (linearLayout10 != null) {
                                                                                                    linearLayout10.setOnClickListener(this);
                                                                                                }
                                                                                                // layoutPlaylist, layoutDownload,
                                                                                                // layoutWatchTrailer, layoutInfo and layoutFavourite
                                                                                                // are used without null checks, unlike layoutPlay.
                                                                                                buttonBarBinding.layoutPlaylist.setOnClickListener(this);
                                                                                                View linearLayout11 = buttonBarBinding.layoutDownload;
                                                                                                linearLayout11.setOnClickListener(this);
                                                                                                buttonBarBinding.layoutWatchTrailer.setOnClickListener(this);
                                                                                                View linearLayout12 = buttonBarBinding.layoutInfo;
                                                                                                linearLayout12.setOnClickListener(this);
                                                                                                buttonBarBinding.layoutFavourite.setOnClickListener(this);
                                                                                                k_2.w0(linearLayout11, false);
                                                                                                k_2.U(linearLayout12, true);
                                                                                            }
                                                                                            ActivityMovieDetailBinding activityMovieDetailBinding35 = this.binding;
                                                                                            if (activityMovieDetailBinding35 == null) {
                                                                                                j_2.V0("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Repeats the background assignment made right after
                                                                                            // setContentView.
                                                                                            SortAlertBoxBinding sortAlertBoxBinding5 = (SortAlertBoxBinding) activityMovieDetailBinding35.topDetails;
                                                                                            View relativeLayout10 = sortAlertBoxBinding5 != null ? (RelativeLayout) sortAlertBoxBinding5.rootView : null;
                                                                                            if (relativeLayout10 != null) {
                                                                                                relativeLayout10.setBackground(j_2.d0(this));
                                                                                            }
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    break findViews;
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
                    // Reached when a required child of includeInfo is missing; the message names
                    // it by resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById3.getResources().getResourceName(infoMissingId)));
                }
                missingId = R.id.includeInfo;
            }
        }
        // Reached for a missing castRecyclerView, includeInfo, tvMovieDescription or tvName, each
        // named through missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Forwards the result to k_2.V with this activity, after the superclass has handled it.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        j_2.v(permissions, "permissions");
        j_2.v(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        k_2.V(requestCode, permissions, grantResults, this, null);
    }

    /**
     * Restores focus every time the screen resumes, choosing the target by the same c_2.f0 check
     * as bindDetails. layoutPlay in the button bar gets focus when the check fails, and playButton
     * when it holds.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!c_2.f0(this)) {
            ActivityMovieDetailBinding activityMovieDetailBinding2 = this.binding;
            if (activityMovieDetailBinding2 == null) {
                j_2.V0("binding");
                throw null;
            }
            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) activityMovieDetailBinding2.buttonBar;
            View linearLayout = buttonBarBinding != null ? buttonBarBinding.layoutPlay : null;
            if (linearLayout != null) {
                // Made focusable first so the following requestFocus can take effect.
                linearLayout.setFocusable(true);
            }
            ActivityMovieDetailBinding activityMovieDetailBinding3 = this.binding;
            if (activityMovieDetailBinding3 == null) {
                j_2.V0("binding");
                throw null;
            }
            ButtonBarBinding buttonBarBinding2 = (ButtonBarBinding) activityMovieDetailBinding3.buttonBar;
            if (buttonBarBinding2 != null) {
                View view6 = buttonBarBinding2.layoutPlay;
                if (view6 != null) {
                    view6.requestFocus();
                }
            }
            ActivityMovieDetailBinding activityMovieDetailBinding4 = this.binding;
            if (activityMovieDetailBinding4 == null) {
                j_2.V0("binding");
                throw null;
            }
            // progressOverlay and errorView are set to visibility 8 only on this branch; the other
            // branch leaves them as they are.
            View view7 = activityMovieDetailBinding4.progressOverlay;
            if (view7 != null) {
                view7.setVisibility(8);
            }
            View view8 = activityMovieDetailBinding4.errorView;
            if (view8 != null) {
                view8.setVisibility(8);
            }
        } else {
            ActivityMovieDetailBinding activityMovieDetailBinding6 = this.binding;
            if (activityMovieDetailBinding6 == null) {
                j_2.V0("binding");
                throw null;
            }
            View playButton = activityMovieDetailBinding6.playButton;
            if (playButton != null) {
                // Made focusable before the request below for the same reason as layoutPlay above.
                playButton.setFocusable(true);
            }
            ActivityMovieDetailBinding activityMovieDetailBinding7 = this.binding;
            if (activityMovieDetailBinding7 == null) {
                j_2.V0("binding");
                throw null;
            }
            View playButton2 = activityMovieDetailBinding7.playButton;
            if (playButton2 != null) {
                playButton2.requestFocus();
            }
        }
    }
}
