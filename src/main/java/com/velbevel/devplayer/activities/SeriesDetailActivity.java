/*
 * Shows the detail screen of one series taken from the "model" intent extra: its title, director,
 * release date, genre, cast, rating, plot, backdrop slider and an optional inline YouTube trailer,
 * plus the episodes of one season. initViews reads the model, fills the info block, registers the
 * view-model observers and launches LoadSeriesDetailJob and FetchStreamDataJob in the view-model
 * scope. selectSeason filters allEpisodes into seasonEpisodes, and refreshEpisodeList shows that
 * list and picks currentEpisode. onClick routes play, season, favourite, playlist, trailer and
 * back clicks. allEpisodes, seasonEpisodes, seasonList, currentEpisode and backdropUrls are the
 * state these steps share.
 */
package com.velbevel.devplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageTransformer;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.binding.DetailInfoBinding;
import app.ui.binding.DetailInfoViews;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ActivitySeriesDetailBinding;

import app.ui.AnimationHelper;
import app.ui.BaseHiltActivity;
import app.ui.WrappedCallback;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.CreationExtrasSupplier;
import app.ui.FocusChangeListener;
import app.ui.SeriesDetailInflater;
import app.ui.SeriesDetailCallback;
import app.ui.ExpandToggleSpan;
import app.ui.SeriesPageChangeListener;
import app.ui.TrailerPlayerListener;
import app.ui.SeriesDetailActionHandler;

import adapters.BackdropPagerAdapter;
import app.adapters.EpisodeListAdapter;
import adapters.SeasonListener;
import adapters.EpisodeCallback;
import app.adapters.EpisodeAdapter;

import ha.j_2;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import java.util.WeakHashMap;

import app.epg.PlayerMenuHelper;

import kotlin.jvm.internal.Reflection;

import app.download2.DownloadHelper;

import app.coroutines.FetchStreamDataJob;
import jobs.ToggleFavouriteJob;
import jobs.LoadSeriesDetailJob;

import org.jetbrains.annotations.NotNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import app.click.TaggedClickListener;
import app.media.CoroutineHolder;
import common.DialogCloser;
import common.ToastSettings;
import app.database.ToastMaker;
import app.prefs.AppPreferences;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Acts as its own click listener, and is passed as both SeasonListener and EpisodeCallback to the
 * season dialog adapter and to EpisodeAdapter.
 */
public final class SeriesDetailActivity extends BaseHiltActivity<ActivitySeriesDetailBinding> implements View.OnClickListener, SeasonListener, EpisodeCallback {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Series being shown, read in initViews. It may be null, so every read is null-checked; with
     * null the info rows show the n_a string and FetchStreamDataJob is not launched.
     */
    public StreamDataModel streamModel;
    /**
     * Passed unchanged to ToggleFavouriteJob on each favourite click.
     */
    public boolean isFavourite;
    /**
     * Season number last set by selectSeason; it is handed to EpisodeListAdapter when the season
     * dialog opens.
     */
    public int selectedSeason;
    /**
     * Episodes of all seasons; selectSeason copies the ones whose season number matches into
     * seasonEpisodes.
     */
    public final ArrayList<EpisodeSeasonModel> allEpisodes = new ArrayList<>();
    /**
     * Episodes of the chosen season. Play clicks, playEpisode and EpisodeAdapter use this list;
     * selectSeason clears it before refilling it in place.
     */
    public final ArrayList<EpisodeSeasonModel> seasonEpisodes = new ArrayList<>();
    /**
     * Image urls for the backdrop pager. loadBackdrops replaces the list, and its entries also go
     * to EpisodeAdapter, to FetchStreamDataJob (first entry) and to the cast dialog (a random
     * entry).
     */
    public ArrayList<String> backdropUrls = new ArrayList<>();
    /**
     * Season labels shown in the season picker dialog; while it is empty, clicks on the season
     * views open nothing.
     */
    public final ArrayList<String> seasonList = new ArrayList<>();
    /**
     * Recreated by each refreshEpisodeList call that finds episodes for the season.
     */
    public EpisodeAdapter episodeAdapter;
    /**
     * Recreated by each setupBackdropSlider run that has urls.
     */
    public BackdropPagerAdapter backdropAdapter;
    /**
     * Passed to each new EpisodeAdapter.
     */
    public PlayerMenuHelper popUpHelper;
    public DownloadHelper cacheHelper;

    /**
     * Creates MovieSeriesViewModel lazily on the first getViewModel call, from the producers built
     * in the constructor.
     */
    public final ViewModelLazy viewModelProvider;
    /**
     * Listener given to the YouTube player view when setupTrailer initializes it.
     */
    public TrailerPlayerListener youTubeListener;
    /**
     * When set, setupTrailer loads the trailer into this player instead of initializing the view
     * again; this class only reads it.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Episode the play views start. refreshEpisodeList sets it to the first season episode when it
     * is null, and updatePlayButtonText writes its numbers into the play labels.
     */
    public EpisodeSeasonModel currentEpisode;

    /**
     * Dereferenced without a check on a playlist click, so it must be set before a series model is
     * present and that click happens.
     */
    public CoroutineHolder dialogManager;

    public SeriesDetailActivity() {
        super(SeriesDetailInflater.INSTANCE, 14);
        ActivityViewModelAccessorAll activityViewModelAccessor = new ActivityViewModelAccessorAll(this, 28);
        // ViewModelLazy takes the view-model class, then the store, factory and creation-extras
        // producers, so accessor 29 supplies the store and accessor 28 the factory; no view model
        // exists until getViewModel is first called.
        this.viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class), new ActivityViewModelAccessorAll(this, 29), activityViewModelAccessor, new CreationExtrasSupplier(this, 14));

    }

    @Override
    public final void initData() {
        // Sends clicks from the button bar, titles, season controls, backdrop and back views to
        // onClick; tvSeasonTitle, seasonTitleView and llSeasonFocus are instead passed with this
        // activity to j_2.K0.
        final ActivitySeriesDetailBinding binding = this.getBinding();
        final ButtonBarBinding buttonBar = binding.layoutButtons;
        buttonBar.layoutWatchTrailer.setOnClickListener(this);
        buttonBar.layoutDownload.setOnClickListener(this);
        buttonBar.layoutFavourite.setOnClickListener(this);
        // Binding fields checked for null here and below belong to views the current layout may
        // not contain, so each one is wired only when present.
        if (buttonBar.layoutPlay != null) {
            buttonBar.layoutPlay.setOnClickListener(this);
        }
        TextView seasonTitle = binding.tvSeasonTitle;
        j_2.K0(seasonTitle, this);
        binding.tvTitle.setOnClickListener(this);
        binding.ivDown.setOnClickListener(this);
        View seasonTitleView = binding.seasonTitleView;
        j_2.K0(seasonTitleView, this);

        if (binding.layoutBackDrop != null) {
            binding.layoutBackDrop.setOnClickListener(this);
        }
        binding.ivPlay.setOnClickListener(this);
        binding.viewPager.setOnClickListener(this);
        LinearLayout seasonLayout = binding.llSeasonFocus;
        j_2.K0(seasonLayout, this);

        binding.ivMainBack.setOnClickListener(this);
        binding.tvCurrentEpisodeName.setOnClickListener(this);

        final ButtonBarBinding buttonBarContent = binding.layoutButtons;
        buttonBarContent.layoutPlaylist.setOnClickListener(this);

        k_2.U(buttonBarContent.layoutDownload, true);

        if (binding.backgroundView != null) {
            binding.backgroundView.setBackground(j_2.d0(this));
        }
        // A side shadow is set only when c_2.f0 returns true and the layout has shadowView.
        if (c_2.f0(this)) {
            if (binding.shadowView != null) {
                // The themes preference picks the drawable: 2, 3 and 4 get their matching shadow
                // and any other value the one-side shadow; with no preference store the value is
                // 4.
                int theme = AppPreferences.prefs != null ? AppPreferences.prefs.getInt("themes", 4) : 4;
                Drawable drawable;

                switch (theme) {
                    case 2:
                        drawable = ContextCompat.getDrawable(this, R.drawable.theme_two_side_shadow);
                        break;
                    case 3:
                        drawable = ContextCompat.getDrawable(this, R.drawable.theme_three_side_shadow);
                        break;
                    case 4:
                        drawable = ContextCompat.getDrawable(this, R.drawable.theme_four_side_shadow);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(this, R.drawable.theme_one_side_shadow);
                        break;
                }

                binding.shadowView.setBackground(drawable);
            }
        }

        if (binding.ivPoster != null) {
            // ivPoster is passed to j_2.L0 with a SeriesDetailCallback using index 0.
            j_2.L0(binding.ivPoster, new SeriesDetailCallback(this, 0));
        }

        if (binding.layoutBack != null) {
            // layoutBack gets its own TaggedClickListener, since onClick has no case for its id.
            binding.layoutBack.setOnClickListener(new TaggedClickListener(7, this));
        }

    }

    @Override
    public final void observeViewModel() {
        // Each observed value goes to a SeriesDetailCallback with its own index, 1 to 4, wrapped
        // in a WrappedCallback and bound to this activity's lifecycle. initViews calls this once;
        // each further call would add another observer per value.
        getViewModel().favouriteStatus.observe(this, new WrappedCallback(new SeriesDetailCallback(this, 1), 9));
        getViewModel().episodeList.observe(this, new WrappedCallback(new SeriesDetailCallback(this, 2), 9));
        getViewModel().seasonList.observe(this, new WrappedCallback(new SeriesDetailCallback(this, 3), 9));
        getViewModel().seriesInfo.observe(this, new WrappedCallback(new SeriesDetailCallback(this, 4), 9));
    }


    @Override
    public final void initViews() {
        getWindow().setFlags(1024, 1024);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                extras.getString("type");
            }
        }
        Bundle extras = getIntent().getExtras();
        // The series comes from the parcelable "model" extra; without extras streamModel stays
        // null and the screen shows empty or n_a values.
        this.streamModel = extras != null ? (StreamDataModel) extras.getParcelable("model") : null;
        final ActivitySeriesDetailBinding binding = this.getBinding();
        binding.tvCurrentEpisodeName.requestFocus();
        TextView headerText = binding.tvHeader;
        k_2.U(headerText, true);
        // The observers are registered before either job below is launched.
        observeViewModel();

        FocusChangeListener focusChangeListener = new FocusChangeListener(0, binding);

        binding.ivMainBack.setOnFocusChangeListener(focusChangeListener);

        k_2.w0(((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlaylist, true);

        StreamDataModel item = this.streamModel;
        String name = item != null ? item.getName() : null;
        binding.tvTitle.setText(name != null ? name : "");

        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            k_2.U(recyclerView, true);
        }

        // An exception while filling the info block is printed and skips the rest of the block,
        // but both jobs further down still start.
        try {
            DetailInfoViews detailInfo = DetailInfoViews.of(((ActivitySeriesDetailBinding)this.getBinding()).layoutDescription);

            // Runs here so that backdropUrls is filled before its first entry is passed to
            // FetchStreamDataJob.
            loadBackdrops();

            k_2.U(detailInfo.llDuration, true);

            item = this.streamModel;

            // Director, release date, genre and cast share one pattern: a non-empty value goes
            // into its text view and its row is passed to k_2.w0; an empty or null value sets the
            // n_a string and passes the row to k_2.U.
            String director = item != null ? item.getDirector() : null;
            boolean isDirectorEmpty = director == null || director.length() == 0;
            LinearLayout playLayout = detailInfo.llDirector;

            TextView genreText = detailInfo.tvDirector;

            if (!isDirectorEmpty) {
                k_2.w0(playLayout, true);
                genreText.setText(director);
            } else {
                genreText.setText(this.getString(R.string.n_a));
                k_2.U(playLayout, true);
            }

            item = this.streamModel;
            String rating = item != null ? item.getRating() : null;
            if (rating == null) {
                rating = "";
            }

            String rating5based = (item = this.streamModel) != null ? item.getRating5based() : null;
            if (rating5based == null) {
                rating5based = "";
            }

            RatingBar ratingBar = detailInfo.ratingBar;

            // rating wins over rating5based, and an empty string or "0" counts as absent. A comma
            // becomes a dot before c_2.J0 is called. The rating result is halved while
            // rating5based is used as is, so "8,4" sets half of what J0 returns for "8.4". With
            // neither value, llRating goes to k_2.U.
            if (rating.length() > 0 && !j_2.b(rating, "0")) {
                if (kotlin.text.StringsKt.contains(rating, ",", false)) {
                    rating = kotlin.text.StringsKt.replace(rating, ",", ".", false);
                }
                ratingBar.setRating(c_2.J0(rating) / 2);
            } else if (rating5based.length() > 0 && !j_2.b(rating5based, "0")) {
                if (kotlin.text.StringsKt.contains(rating5based, ",", false)) {
                    rating5based = kotlin.text.StringsKt.replace(rating5based, ",", ".", false);
                }
                ratingBar.setRating(c_2.J0(rating5based));
            } else {
                k_2.U(detailInfo.llRating, true);
            }

            String releaseDate = (item = this.streamModel) != null ? item.getReleaseDate() : null;
            boolean z2 = releaseDate == null || releaseDate.length() == 0;
            LinearLayout releaseLayout = detailInfo.llRelease;

            TextView releaseText = detailInfo.tvRelease;

            if (!z2) {
                k_2.w0(releaseLayout, true);
                releaseText.setText(releaseDate);
            } else {
                releaseText.setText(this.getString(R.string.n_a));
                k_2.U(releaseLayout, true);
            }

            String genre = (item = this.streamModel) != null ? item.getGenre() : null;
            boolean isGenreEmpty = genre == null || genre.length() == 0;
            LinearLayout genreLayout = detailInfo.llGenre;

            TextView ratingText = detailInfo.tvGenre;

            if (!isGenreEmpty) {
                k_2.w0(genreLayout, true);
                ratingText.setText(genre);
            } else {
                ratingText.setText(this.getString(R.string.n_a));
                k_2.U(genreLayout, true);
            }

            String cast = (item = this.streamModel) != null ? item.getCast() : null;
            boolean isCastEmpty = cast == null || cast.length() == 0;
            LinearLayout castLayout = detailInfo.llCast;

            TextView castText = detailInfo.tvCast;

            if (!isCastEmpty) {
                k_2.w0(castLayout, true);
                castText.setText(cast);
            } else {
                castText.setText(this.getString(R.string.n_a));
                k_2.U(castLayout, true);
            }

            String trailer = (item = this.streamModel) != null ? item.getYoutubeTrailer() : null;
            boolean isTrailerEmpty = (trailer == null || trailer.length() == 0);

            // A trailer id passes the trailer button to k_2.w0 and calls setupTrailer, which
            // chooses between the inline player and the backdrop.
            if (!isTrailerEmpty) {
                k_2.w0(((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutWatchTrailer, true);
                this.setupTrailer();
            } else {
                k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutWatchTrailer, true);
            }

            String plot = (item = this.streamModel) != null ? item.getPlot() : null;
            boolean isPlotEmpty = plot == null || plot.length() == 0;

            TextView plotText = detailInfo.tvDescription;

            if (!isPlotEmpty) {
                k_2.w0(detailInfo.llDescription, true);
                // long plots are cut and get a clickable "view more" suffix
                if (plot.length() > 260) {
                    plotText.setFocusable(true);
                    // A 300-character plot becomes its first 260 characters, then "..." and "view
                    // more". The span range 263 to 272 is 260 plus the three dots, up to the end
                    // of the nine-letter suffix, so changing the cut length or the suffix means
                    // changing these offsets too.
                    String clippedText = plot.substring(0, 260);
                    SpannableString spannableString = new SpannableString(clippedText + "..." + "view more");

                    // ExpandToggleSpan gets the full plot, this activity, the detail views and the
                    // clipped text.
                    ExpandToggleSpan clickableSpan = new ExpandToggleSpan(plot, this, detailInfo, spannableString, 0);

                    TypedValue typedValue = new TypedValue();
                    // The link colour is the theme's colorAccent, read through a TypedValue.
                    this.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                    int color = typedValue.data;

                    spannableString.setSpan(clickableSpan, 263, 272, 33);
                    spannableString.setSpan(new ForegroundColorSpan(color), 263, 272, 33);

                    plotText.setText(spannableString);
                    // LinkMovementMethod lets the clickable span receive taps on the text view.
                    plotText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    plotText.setText(plot);
                }
            } else {
                plotText.setText(this.getString(R.string.n_a));
                // An empty plot shows n_a, is made unfocusable and is passed to k_2.U.
                plotText.setFocusable(false);
                k_2.U(plotText, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        MovieSeriesViewModel viewModel = getViewModel();

        StreamDataModel streamItem = this.streamModel;

        // LoadSeriesDetailJob starts even when streamModel is null. It runs in the view-model
        // scope, so its life follows the view model rather than this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesDetailJob(streamItem, viewModel, null));

        k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).ivPoster, true);
        k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).layoutBack, true);
        k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).llSeasonFocus, true);
        k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).tvCurrentEpisodeName, true);

        // backdrop holds the first loaded url, or stays empty when no url was loaded.
        String backdrop = "";

        if (this.backdropUrls != null && !this.backdropUrls.isEmpty()) {
            ArrayList<String> urls = this.backdropUrls;
            String firstUrl = urls != null ? (String)urls.get(0) : null;
            if (firstUrl != null) {
                backdrop = firstUrl;
            }
        }

        // FetchStreamDataJob starts only with a series model, and it receives that first backdrop
        // url.
        if ((item = this.streamModel) != null) {
            viewModel = getViewModel();
            streamItem = item;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStreamDataJob(streamItem, viewModel, backdrop, null));
        }

    }

    @Override
    public void onClick(@NotNull View view) {

        // Clicks are routed by view id, and each group returns after it is handled.
        switch (view.getId()) {
            case R.id.ivPlay:
            case R.id.layoutBackDrop:
            case R.id.layoutPlay:
            case R.id.tvCurrentEpisodeName:
            case R.id.viewPager:
                // Every play view sends currentEpisode and seasonEpisodes to c_2.R0 directly,
                // without the cast check in playEpisode, and does nothing until the season has
                // episodes.
                if (!this.seasonEpisodes.isEmpty()) {
                    c_2.R0(this, this.currentEpisode, this.seasonEpisodes, this.streamModel);
                }
                return;
            case R.id.ivDown:
            case R.id.llSeasonFocus:
            case R.id.seasonTitleView:
            case R.id.tvSeasonTitle:
                ((ActivitySeriesDetailBinding)this.getBinding()).llSeasonFocus.clearFocus();
                // Focus is first cleared from the season row; the picker opens only when season
                // labels are known.
                if (!this.seasonList.isEmpty()) {
                    Integer currentSeason = this.selectedSeason;
                    try {
                        // The picker is a full-size dialog from show_category_dialog. Its list
                        // gets an EpisodeListAdapter over seasonList with the selected season,
                        // this activity twice and a DialogCloser, and ivCancel gets an
                        // AnimationHelper for the dialog.
                        final Dialog dialog = j_2.N(this, R.layout.show_category_dialog);

                        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);
                        RecyclerView rvSeasons = (RecyclerView) dialog.findViewById(R.id.recyclerView);

                        if (rvSeasons != null) {
                            rvSeasons.setLayoutManager(new LinearLayoutManager(SeriesDetailActivity.this, 1, false));
                        }

                        EpisodeListAdapter adapter = new EpisodeListAdapter(this.seasonList, currentSeason, this, this, new DialogCloser(dialog));
                        if (rvSeasons != null) {
                            rvSeasons.setAdapter(adapter);
                        }

                        ivCancel.setOnClickListener(new AnimationHelper(dialog, 8));

                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(-1, -1);
                        }
                        window = dialog.getWindow();
                        if (window != null) {
                            // The dialog window background becomes the colorOverlay colour.
                            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorOverlay)));
                        }

                        dialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            case R.id.layoutFavourite:
                MovieSeriesViewModel viewModel = getViewModel();

                boolean favourite = this.isFavourite;

                StreamDataModel item = this.streamModel;

                // The toggle runs as ToggleFavouriteJob in the view-model scope with the current
                // isFavourite, the view model and the series.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFavouriteJob(favourite, viewModel, item, null));
                return;
            case R.id.layoutPlaylist:
                item = this.streamModel;
                // The playlist dialog needs a series model; without one the click does nothing.
                if (item != null) {
                    CoroutineHolder playlistManager = this.dialogManager;
                    playlistManager.showPlaylistDialog(this, item, null, null);
                }
                return;
            case R.id.layoutWatchTrailer:
                item = this.streamModel;

                String trailer = item != null ? item.getYoutubeTrailer() : null;
                boolean isTrailerEmpty = (trailer == null || trailer.length() == 0);

                // With a trailer id, YouTubePlayerActivity opens with it in the "youtube_trailer"
                // extra. Otherwise the no_trailer string is shown through ToastMaker with 3000 and
                // 3, and nothing is shown when that string is empty.
                if (!isTrailerEmpty) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);

                    intent.putExtra("youtube_trailer", trailer);
                    this.startActivity(intent);
                } else {
                    String noTrailerText = this.getString(R.string.no_trailer);

                    if (noTrailerText != null && noTrailerText.length() != 0) {
                        int toastDuration = ToastSettings.toastDuration;
                        ToastMaker.make(3000, 3, this, noTrailerText).show();
                    }
                }
                return;
            case R.id.ivMainBack:
                // The back view goes through the back-press dispatcher, so registered back
                // callbacks run as they do for a system back.
                getOnBackPressedDispatcher().onBackPressed();
                return;
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The episode list's layout manager and adapter are rebuilt after each configuration
        // change, because the layout chosen depends on the c_2.f0 and c_2.y0 checks.
        this.refreshEpisodeList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // d_2.i is set back to null once the base destroy has run.
        d_2.i = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivitySeriesDetailBinding)this.getBinding()).ivMainBack.requestFocus();
        ((ActivitySeriesDetailBinding)this.getBinding()).ivMainBack.requestFocusFromTouch();
        // Focus goes to the back button, in touch mode as well; progressView and errorLayout are
        // then passed to hideLayouts from the base activity.
        ActivitySeriesDetailBinding binding = (ActivitySeriesDetailBinding)this.getBinding();

        ActivitySeriesDetailBinding binding1 = (ActivitySeriesDetailBinding)this.getBinding();
        RelativeLayout errorLayout = binding1.errorLayout;

        hideLayouts(binding.progressView, errorLayout);
    }

    public final MovieSeriesViewModel getViewModel() {
        // The first call creates the view model through viewModelProvider, and later calls return
        // that same instance.
        return (MovieSeriesViewModel)this.viewModelProvider.getValue();
    }

    public final void playEpisode(EpisodeSeasonModel episode) {
        // Nothing plays unless c_2.q() is true and the isActive preference is true; isActive
        // counts as true when no preference store exists.
        if (c_2.q()) {
            if (AppPreferences.prefs != null ? AppPreferences.prefs.getBoolean("isActive", true) : true) {
                // When c_2.f0 is true, playback goes straight to c_2.R0 without looking for a cast
                // session.
                if (!c_2.f0(this)) {
                    try {
                        // Any exception while reaching the cast framework is logged, and the
                        // episode still goes to c_2.R0.
                        CastContext castContext = CastContext.getSharedInstance();
                        SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
                        CastSession castSession = sessionManager != null ? sessionManager.getCurrentCastSession() : null;

                        // with a connected cast session the user chooses between casting and local playback
                        if (castSession != null && castSession.isConnected()) {
                            String backdropUrl = "";

                            if (this.backdropUrls != null && !this.backdropUrls.isEmpty()) {
                                ArrayList<String> urls = this.backdropUrls;
                                // The cast dialog gets one backdrop url picked at random, so with
                                // three urls it uses index 0, 1 or 2; with no urls the value stays
                                // empty.
                                backdropUrl = urls != null ? urls.get((new Random()).nextInt(this.backdropUrls.size())) : null;
                            }

                            String dialogText = this.getString(R.string.cast_play_cast_confirmation);

                            // SeriesDetailActionHandler receives the session, the episode, that
                            // url and seasonEpisodes. j_2.O0 shows the cast confirmation text with
                            // play_with_cast and play_online as its two buttons.
                            SeriesDetailActionHandler handler = new SeriesDetailActionHandler(this, this, castSession, episode, backdropUrl, this.seasonEpisodes);

                            j_2.O0(this, "", dialogText, handler, this.getString(R.string.play_with_cast), this.getString(R.string.play_online), 64);
                            return;
                        }
                        // Without a connected session, the episode goes to c_2.R0 with
                        // seasonEpisodes and the series.
                        c_2.R0(this, episode, this.seasonEpisodes, this.streamModel);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("df", "" + ex);
                        c_2.R0(this, episode, this.seasonEpisodes, this.streamModel);
                    }
                } else {
                    c_2.R0(this, episode, this.seasonEpisodes, this.streamModel);
                }
            }
        }
    }

    public final void loadBackdrops() {
        if (streamModel != null) {
            // An empty backdrop path falls back to the cover url alone; with neither, backdropUrls
            // and the slider stay as they were.
            String imagePath = streamModel.getBackdropPath();

            if (imagePath == null || imagePath.length() == 0) {
                String cover = streamModel.getCover();
                if (cover != null && cover.length() != 0) {
                    this.backdropUrls = new ArrayList<>();
                    String coverUrl = streamModel.getCover();
                    backdropUrls.add(coverUrl != null ? coverUrl : "");
                    setupBackdropSlider();
                }
            } else {
                // the backdrop path holds comma separated image urls
                String[] imagesArray = (String[]) ((Collection) new kotlin.text.Regex(",").split(imagePath, 0)).toArray(new String[0]);
                // For the path "a.jpg,b.jpg" and a cover, the list becomes [a.jpg, b.jpg, cover].
                // Copying into an ArrayList keeps it growable, so the cover can be added next.
                this.backdropUrls = new ArrayList<>((Collection<String>) kotlin.collections.ArraysKt.asList(Arrays.copyOf(imagesArray, imagesArray.length)));

                String cover = streamModel.getCover();
                if (cover != null && cover.length() != 0) {
                    if (backdropUrls != null) {
                        String coverUrl = streamModel.getCover();
                        backdropUrls.add(coverUrl != null ? coverUrl : "");
                    }

                    setupBackdropSlider();
                }

                // The slider is also set up whenever the split yields urls, so it exists even
                // without a cover.
                if (backdropUrls != null && !backdropUrls.isEmpty()) {
                    setupBackdropSlider();
                }
            }
        }
    }

    public final void updatePlayButtonText()
    {
        // Nothing changes until an episode is chosen.
        if (currentEpisode == null) return;

       String playBaseText = getString(R.string.play);

        // Season 1 episode 3 gives the play string followed by " - S1E3". The same text goes to
        // the episode label and, when the layout has it, to the button bar's play text.
        String titleWithQuality = playBaseText + " - S" + currentEpisode.getSeasonNumber() +
                "E" + currentEpisode.getEpisodeNumber();

        ((ActivitySeriesDetailBinding)this.getBinding()).tvCurrentEpisodeName.setText(titleWithQuality);

        TextView miniPlayerText = ((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.textPlay;
        if (miniPlayerText != null) {
            miniPlayerText.setText(titleWithQuality);
        }
    }

    public final void refreshEpisodeList() {
        ActivitySeriesDetailBinding listBinding = (ActivitySeriesDetailBinding)this.getBinding();
        // Nested scrolling is turned off on the episode list before the layout manager is picked.
        ViewCompat.setNestedScrollingEnabled(listBinding.rvEpisodes, false);

        // When c_2.f0 is false, the seriesItemViewType preference picks the layout. Value 2 gives
        // a grid of 3 columns when c_2.y0 holds, else 2. Value 3 gives 2 or 1 columns in the same
        // way. Any other value, or 1 when no preference store exists, gives a one-column list.
        if (!c_2.f0(this)) {
            ActivitySeriesDetailBinding shortsBinding = (ActivitySeriesDetailBinding)this.getBinding();

            int viewTypePreference = AppPreferences.prefs != null ? AppPreferences.prefs.getInt("seriesItemViewType", 1) : 1;

            // Typed as LinearLayoutManager because GridLayoutManager extends it, so either branch
            // can assign it.
            androidx.recyclerview.widget.LinearLayoutManager layoutManager;

            if (viewTypePreference != 2) {
                if (viewTypePreference != 3) {
                    layoutManager = new LinearLayoutManager(SeriesDetailActivity.this, 1, false);
                } else {
                    int shortsColumns = !c_2.y0(this) ? 1 : 2;

                    layoutManager = new GridLayoutManager(SeriesDetailActivity.this, shortsColumns);
                }
            } else {
                int shortsColumns = c_2.y0(this) ? 3 : 2;

                layoutManager = new GridLayoutManager(SeriesDetailActivity.this, shortsColumns);
            }

            shortsBinding.rvEpisodes.setLayoutManager(layoutManager);
        } else {
            // Otherwise the list uses a LinearLayoutManager with orientation 0 and a fixed size.
            LinearLayoutManager layoutManager = new LinearLayoutManager(SeriesDetailActivity.this, 0, false);

            ((ActivitySeriesDetailBinding)this.getBinding()).rvEpisodes.setLayoutManager(layoutManager);
            ((ActivitySeriesDetailBinding)this.getBinding()).rvEpisodes.setNestedScrollingEnabled(false);
            ((ActivitySeriesDetailBinding)this.getBinding()).rvEpisodes.setHasFixedSize(true);
        }

        if (!this.seasonEpisodes.isEmpty()) {
            // The adapter gets a copy of seasonEpisodes, so clearing that list in selectSeason
            // does not change what is shown until the next refresh.
            ArrayList<EpisodeSeasonModel> episodeScrollList = new ArrayList<>();
            episodeScrollList.addAll(this.seasonEpisodes);

            ArrayList<String> urls = this.backdropUrls;

            StreamDataModel streamData = this.streamModel;
            episodeAdapter = new EpisodeAdapter(episodeScrollList, this, urls,
                    streamData, this.popUpHelper, this);

            // Only a refresh that finds currentEpisode null picks the first episode. Later
            // refreshes, even after a season switch, keep the episode already chosen.
            if(currentEpisode == null) {
                currentEpisode = (EpisodeSeasonModel)episodeScrollList.get(0);

                updatePlayButtonText();
            }

            ((ActivitySeriesDetailBinding)this.getBinding()).rvEpisodes.setAdapter(episodeAdapter);
        }

        // Focus then moves to the play button when the layout has one.
        if (((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay != null) {
            ((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay.requestFocus();
        }

        if (((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay != null) {
            ((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay.requestFocusFromTouch();
        }
    }

    public final void setupBackdropSlider() {
        try {
            // Each run with urls builds a new BackdropPagerAdapter, so the pager shows the current
            // backdropUrls list.
            if (this.backdropUrls != null && !this.backdropUrls.isEmpty()) {
                PageTransformer autoScrollManager = new PageTransformer(0);

                ArrayList<String> urls = this.backdropUrls;

                if (streamModel != null) {
                    streamModel.getStreamIcon();
                }

                // The pager also gets the PageTransformer, the scrolling indicator attached
                // through ViewPagerAttacher, and a SeriesPageChangeListener.
                this.backdropAdapter = new BackdropPagerAdapter(this, urls);
                ((ActivitySeriesDetailBinding)this.getBinding()).viewPager.setAdapter(this.backdropAdapter);
                ((ActivitySeriesDetailBinding)this.getBinding()).viewPager.setPageTransformer(false, autoScrollManager);
                ((ActivitySeriesDetailBinding)this.getBinding()).indicator.attachToPager(((ActivitySeriesDetailBinding)this.getBinding()).viewPager, new ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher());
                ((ActivitySeriesDetailBinding)this.getBinding()).viewPager.addOnPageChangeListener(new SeriesPageChangeListener(this));
            }
        } catch (Exception ex) {
            // An error while wiring the pager is only printed.
            ex.printStackTrace();
        }
    }

    public final void setupTrailer() {
        // The inline trailer needs a preference store with lockLol and enableSeriesTrailer both
        // true, c_2.A0(true) true and a non-empty trailer id. If any of these fails, control falls
        // through to the backdrop branch at the end.
        if (AppPreferences.prefs != null) {
            if (AppPreferences.prefs.getBoolean("lockLol", false)) {
                if (AppPreferences.prefs.getBoolean("enableSeriesTrailer", false)) {
                    if (c_2.A0(true)) {
                        String trailer = (streamModel != null) ? streamModel.getYoutubeTrailer() : null;
                        boolean isTrailerAvailable = !(trailer == null || trailer.length() == 0);

                        if (isTrailerAvailable) {
                            // With a player view, it goes to k_2.w0, layoutBackDrop to k_2.U and
                            // layoutPlay to k_2.w0. Without one, the method still returns below
                            // and skips the backdrop branch.
                            if (((ActivitySeriesDetailBinding)this.getBinding()).youtubePlayerView != null) {
                                k_2.w0(((ActivitySeriesDetailBinding)this.getBinding()).youtubePlayerView, true);
                                if (((ActivitySeriesDetailBinding)this.getBinding()).layoutBackDrop != null) {
                                    k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).layoutBackDrop, true);
                                }

                                if (((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay != null) {
                                    k_2.w0(((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay, true);
                                }

                                YouTubePlayer player = youTubePlayer;

                                // an already initialized player only gets the new video
                                if (player != null) {
                                    String videoId = (streamModel != null) ? streamModel.getYoutubeTrailer() : null;
                                    player.loadVideo(videoId != null ? videoId : "", 0.0F);
                                }

                                if (player == null) {
                                    // A new player view is added as an observer of this activity's
                                    // lifecycle and initialized with youTubeListener and the
                                    // options built below.
                                    YouTubePlayerView playerView = ((ActivitySeriesDetailBinding)this.getBinding()).youtubePlayerView;

                                    getLifecycle().addObserver(playerView);
                                    this.youTubeListener = new TrailerPlayerListener(this, this, playerView, 1);

                                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder optionsBuilder = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder();

                                    // Player controls follow the showSeriesTrailerControls
                                    // preference, which is off by default; rel 0, ivLoadPolicy 3
                                    // and ccLoadPolicy 1 are fixed.
                                    optionsBuilder.controls((AppPreferences.prefs != null) ? ((AppPreferences.prefs.getBoolean("showSeriesTrailerControls", false)) ? 1 : 0) : 0);
                                    optionsBuilder.rel(0);
                                    optionsBuilder.ivLoadPolicy(3);
                                    optionsBuilder.ccLoadPolicy(1);

                                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions playerOptions = optionsBuilder.build();

                                    TrailerPlayerListener listener = youTubeListener;

                                    // Passing true lets the player view handle network events
                                    // itself.
                                    playerView.initialize(listener, true, playerOptions);
                                }
                            }

                            return;
                        }
                    }
                }
            }
        }

        // Fallback: the backdrop goes to k_2.w0, while the player view and layoutPlay go to k_2.U,
        // each only when the layout has it.
        if (((ActivitySeriesDetailBinding)this.getBinding()).layoutBackDrop != null)
            k_2.w0(((ActivitySeriesDetailBinding)this.getBinding()).layoutBackDrop, true);

        if (((ActivitySeriesDetailBinding)this.getBinding()).youtubePlayerView != null)
            k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).youtubePlayerView, true);

        if (((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay != null)
            k_2.U(((ActivitySeriesDetailBinding)this.getBinding()).layoutButtons.layoutPlay, true);
    }

    public final void selectSeason(int season, boolean keepFocusOnTitle) {
        selectedSeason = season;
        // The title is the sessons string, a space and the number, so season 2 gives that string
        // plus " 2".
        String seasonTitle = getString(R.string.sessons) + " " + season;
        ((ActivitySeriesDetailBinding)this.getBinding()).tvSeasonTitle.setText(seasonTitle);

        // With allEpisodes in seasons 1, 1 and 2 and season 2 chosen, seasonEpisodes ends up
        // holding the single season-2 episode; episodes with no season number never match.
        seasonEpisodes.clear();
        for (EpisodeSeasonModel episode : allEpisodes) {
            Integer seasonNumber = episode.getSeasonNumber();
            if (seasonNumber != null && seasonNumber.intValue() == season) {
                seasonEpisodes.add(episode);
            }
        }

        // refreshEpisodeList shows the new list. keepFocusOnTitle then decides whether focus lands
        // on the episode label or back on the season row.
        refreshEpisodeList();

        if (keepFocusOnTitle) {
            ((ActivitySeriesDetailBinding)this.getBinding()).tvCurrentEpisodeName.requestFocus();
        } else {
            ((ActivitySeriesDetailBinding)this.getBinding()).llSeasonFocus.requestFocus();
            ((ActivitySeriesDetailBinding)this.getBinding()).llSeasonFocus.requestFocusFromTouch();
        }
    }

}
