package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.epg.ToastMaker;

import coroutines.BaseViewModel;

import app.database2.DatabaseRepository;
import app.database2.StreamRepository;

/**
 * Keeps two repositories, the toast helper and one live data channel for each movie and series
 * screen section.
 */
public final class MovieSeriesViewModel extends BaseViewModel {
    public final StreamRepository repository;
    public final DatabaseRepository streamRepository;
    public final ToastMaker toast;

    public final MutableLiveData continueLiveData;
    public final MutableLiveData favoriteLiveData;
    public final MutableLiveData genreLiveData;
    public final MutableLiveData searchLiveData;
    public final MutableLiveData movieLiveData;
    public final MutableLiveData recentLiveData;
    public final MutableLiveData popularLiveData;
    public final MutableLiveData seriesLiveData;
    public final MutableLiveData topRatedLiveData;
    /**
     * The series screen's names (SeriesDetailActivity.observeViewModel): favouriteStatus is the
     * loading flag that FetchStreamDataJob sets (movieLiveData), seasonList the series info it
     * loads (popularLiveData); episodeList carries the series' TMDB info and seriesInfo whether
     * the series is a favourite.
     */
    public final MutableLiveData favouriteStatus;
    public final MutableLiveData seasonList;
    public final MutableLiveData episodeList = new MutableLiveData();
    public final MutableLiveData seriesInfo = new MutableLiveData();
    /**
     * The downloaded file of the movie (a FileModel, or null without one), which LoadMovieInfoJob
     * posts when the user chooses offline play (ActionCallback kind 0).
     */
    public final MutableLiveData movieInfo = new MutableLiveData();
    /**
     * The movie screen's names (MovieDetailActivity.onCreate, observed through MovieDetailLambda):
     * favouriteData is whether the movie is a favourite (EpisodeCallback, ToggleFavouriteJob; the
     * series screen's seriesInfo; kind 2), relatedMoviesData the other streams of its category
     * (LoadCategoryJob posts them to recentLiveData; kind 3), movieInfoData the stream of its vod
     * info (LoadFirstStreamJob, favoriteLiveData; kind 1) and castData its TMDB info with the
     * cast (the series screen's episodeList; kind 0).
     */
    public final MutableLiveData favouriteData = seriesInfo;
    public final MutableLiveData relatedMoviesData;
    public final MutableLiveData movieInfoData;
    public final MutableLiveData castData = episodeList;
    /**
     * Whether the movie has a downloaded copy, for the play button (MovieDetailObserver kind 0):
     * LoadMovieSeriesJob posts the downloaded file, or null, to searchLiveData, and this gives
     * true for a file and false for none.
     */
    public final MediatorLiveData playbackData = new MediatorLiveData();

    public MovieSeriesViewModel(StreamRepository streamRepository1, DatabaseRepository databaseRepository, ToastMaker toast) {
        super();
        Intrinsics.checkNotNullParameter(toast, "toast");

        this.repository = streamRepository1;
        this.streamRepository = databaseRepository;
        this.toast = toast;
        this.movieLiveData = new MutableLiveData();
        this.seriesLiveData = new MutableLiveData();
        // Two of the live data objects created here are never stored, so they cannot be observed.
        new MutableLiveData();
        this.favoriteLiveData = new MutableLiveData();
        this.recentLiveData = new MutableLiveData();
        new MutableLiveData();
        this.continueLiveData = new MutableLiveData();
        this.popularLiveData = new MutableLiveData();
        this.topRatedLiveData = new MutableLiveData();
        this.genreLiveData = new MutableLiveData();
        this.searchLiveData = new MutableLiveData();
        this.favouriteStatus = movieLiveData;
        this.seasonList = popularLiveData;
        this.relatedMoviesData = recentLiveData;
        this.movieInfoData = favoriteLiveData;
        playbackData.addSource(searchLiveData, file -> playbackData.setValue(file != null));
    }
}
