/*
 * Runs a staged import of a provider's catalogue: vod streams, series categories, series, live
 * categories, live streams and a backdrop stage, each launched as a coroutine job in the view
 * model's scope. Per-stage flags in AppPreferences record which stages have finished.
 * advanceImportStep takes the step just finished and launches the first later stage whose flag is
 * still false, or sets importComplete when none is left. Results come back through onApiSuccess,
 * reached via handleApiResponse, and through onApiFailed; both write the stage's flag and call
 * advanceImportStep again, so stages chain one after another. A separate per-movie loop walks
 * recentAddedMovieList with counter and gathers movies that have an image into movieInfoList.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.AppPreferences;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.epg.ToastMaker;

import app.coroutines.LoadImportDataAction;
import app.coroutines.LoadSeriesBackdropsJob;
import app.coroutines.FetchCategoriesJob;
import app.coroutines.FetchAndImportJob;
import app.coroutines.FetchSeriesJob;
import app.coroutines.ImportRefreshJob;
import app.coroutines.ImportStreamsCoroutine;
import app.coroutines.FetchVodInfoJob;

import app.database2.DatabaseRepository;
import app.database2.StreamRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ImportViewModel extends ViewModel {

    public final StreamRepository dataSource;

    public final DatabaseRepository repository;
    public final ToastMaker toast;

    // Import step identifiers
    public final String stepStart = "0";
    /**
     * When passed to advanceImportStep, each id names the stage just finished: 1 vod categories, 2
     * vod streams, 3 series categories, 4 series, 5 live categories, and 6 means only the backdrop
     * stage is left.
     */
    public final String stepVodCategories = "1";
    public final String stepVodStreams = "2";
    public final String stepSeriesCategories = "3";
    public final String stepSeries = "4";
    public final String stepLiveCategories = "5";
    public final String stepFinish = "6";

    public final MutableLiveData importSucceeded = new MutableLiveData();
    /**
     * Receives the step id when advanceImportStep starts from steps 2 to 5; steps 1 and 6 leave it
     * unchanged.
     */
    public final MutableLiveData currentStep = new MutableLiveData();
    public final MutableLiveData importWarning = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
    /**
     * Set to true when no stage is left or when fetchNextMovieInfo throws. setValue must be called
     * on the main thread, so these paths must run there.
     */
    public final MutableLiveData importComplete = new MutableLiveData();
    /**
     * Index into recentAddedMovieList of the next movie to fetch; both get_vod_info handlers raise
     * it by one before asking for the next movie.
     */
    public int counter;
    public int totalCount;

    /**
     * Holds movies from get_vod_info answers that carry a backdrop path, a big cover or a movie
     * image, in the order their answers arrive.
     */
    public final ArrayList<StreamDataModel> movieInfoList = new ArrayList<>();
    /**
     * fetchNextMovieInfo walks this list by counter; replacing or changing it mid-walk shifts
     * which entry counter points at.
     */
    public ArrayList<StreamDataModel> recentAddedMovieList = new ArrayList<>();
    public ImportViewModel(StreamRepository dataSource, DatabaseRepository repository, ToastMaker toastMaker) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.toast = toastMaker;
    }

    /**
     * Steps the per-movie loop once. The backdropApiStatus flag, which advanceImportStep tests
     * before calling fetchBackdropImages, is marked done before any request is made. An empty list
     * goes straight to LoadSeriesBackdropsJob.
     */
    public final void fetchNextMovieInfo() {
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putBoolean("backdropApiStatus", true);
            editor.apply();
        }
        try {
            if (!recentAddedMovieList.isEmpty()) {
                // Example with 3 movies: counter 0 and 1 launch FetchVodInfoJob for those entries,
                // while counter 2 equals size - 1 and launches LoadSeriesBackdropsJob in place of
                // a fetch.
                if (this.counter == (this.recentAddedMovieList.size() - 1)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesBackdropsJob(this, null));
                } else if (this.recentAddedMovieList.size() > counter) {
                    StreamDataModel streamDataModel = this.recentAddedMovieList.get(counter);
                    Intrinsics.checkNotNullExpressionValue(streamDataModel, "recentAddedMovieList[counter]");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchVodInfoJob(this, streamDataModel, null));
                }
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesBackdropsJob(this, null));
            }
        } catch (Exception e) {
            // Any exception while choosing or launching a job ends the import rather than leaving
            // it waiting.
            this.importComplete.setValue(true);
        }
    }
    /**
     * The stage order is vod streams, series categories, series, live categories, live streams,
     * backdrops. Each branch starts at the stage after the given step and launches the first whose
     * flag is false, or sets importComplete when all are done; missing flags count as not done.
     * Example: for step 2, with series categories done and series not done, this calls
     * fetchSeries.
     */
    public final void advanceImportStep(String currentStep) {

        // Steps 1 to 3 treat both live stages as done when isHideLiveTv is true.
        if(Intrinsics.areEqual(currentStep, stepVodCategories)){
            if (!AppPreferences.getApiStatus("movieDataApiStatus", false)) {
                fetchStreams("get_vod_streams");
            } else if (!AppPreferences.getApiStatus("seriesCategoryApiStatus", false)) {
                fetchCategories("get_series_categories");
            } else if (!AppPreferences.getApiStatus("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppPreferences.getApiStatus("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                this.importComplete.setValue(true);
            }
        }else if(Intrinsics.areEqual(currentStep, stepVodStreams)){
            // Steps 2 to 5 publish their own id through currentStep before choosing the next
            // stage; step 1 does not.
            this.currentStep.setValue(this.stepVodStreams);

            if (!AppPreferences.getApiStatus("seriesCategoryApiStatus", false)) {
                fetchCategories("get_series_categories");
            } else if (!AppPreferences.getApiStatus("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppPreferences.getApiStatus("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                this.importComplete.setValue(true);
            }
        }else if(Intrinsics.areEqual(currentStep, stepSeriesCategories)){
            this.currentStep.setValue(this.stepSeriesCategories);

            if (!AppPreferences.getApiStatus("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getApiStatus("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!AppPreferences.getApiStatus("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                this.importComplete.setValue(true);
            }
        }else if(Intrinsics.areEqual(currentStep, stepSeries)){
            // Steps 4 and 5 read preferences directly and do not test hideLiveTv; the handlers
            // below pass stepFinish in their place when live TV is hidden. A null preferences
            // object means the next stage is fetched.
            this.currentStep.setValue(this.stepSeries);
            SharedPreferences preferences = AppPreferences.preferences;
            if (preferences == null || !preferences.getBoolean("liveCategoryApiStatus", false)) {
                fetchCategories("get_live_categories");
            } else if (!preferences.getBoolean("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!preferences.getBoolean("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                this.importComplete.setValue(true);
            }
        } else if(Intrinsics.areEqual(currentStep, stepLiveCategories)){
            this.currentStep.setValue(this.stepLiveCategories);
            SharedPreferences preferences = AppPreferences.preferences;
            if (preferences == null || !preferences.getBoolean("liveDataApiStatus", false)) {
                fetchStreams("get_live_streams");
            } else if (!preferences.getBoolean("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                this.importComplete.setValue(true);
            }
        } else {
            // Step 6 leaves only the backdrop stage; a null preferences object counts as not done.
            if(Intrinsics.areEqual(currentStep, stepFinish)){
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences == null || !preferences.getBoolean("backdropApiStatus", false)) {
                    fetchBackdropImages();
                } else {
                    this.importComplete.setValue(true);
                }
            }
            else {
                // Unknown step ids, stepStart among them, end the import at once.
                this.importComplete.setValue(true);
            }
        }

    }

    /**
     * advanceImportStep calls this when backdropApiStatus is unset. The job runs in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    public final void fetchBackdropImages() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImportDataAction(this,null));
    }

    /**
     * Advances before the save job is launched, so the next stage's request goes out without
     * waiting for the save. A null list still advances but saves nothing.
     */
    public final void onStreamListLoaded(ArrayList<StreamDataModel> dbList,String streamType,String nextStep) {
       advanceImportStep(nextStep);
        if (dbList != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportRefreshJob(this,dbList,streamType,false,null));
        }
    }

    /**
     * action is the API action name the job requests, such as get_series_categories or
     * get_live_categories; these names match the cases onApiFailed handles.
     */
    public final void fetchCategories(String action) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCategoriesJob(this,action,null));
    }

    /**
     * Used with get_vod_streams and get_live_streams in this class.
     */
    public final void fetchStreams(String action) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAndImportJob(this,action,null));
    }

    public final void fetchSeries() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSeriesJob(this,null));
    }
    /**
     * A failed stage has its flag set to false and the import moves on as if that stage had
     * finished, so one failing request does not stop the chain while the stage stays unfinished in
     * preferences. A failed movie-info request only moves counter on. Actions with no case do
     * nothing.
     */
    public final void onApiFailed(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Cases match on the hash code first, then equals confirms the exact name; a hash match
        // with a different name falls through to nothing.
        switch (action.hashCode()) {
            case -1554065306:
                if (action.equals("get_live_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("liveCategoryApiStatus", false);
                        editor.apply();
                    }
                    SharedPreferences preferences = AppPreferences.preferences;
                    boolean isHideLiveTv;
                    if (preferences != null) {
                        isHideLiveTv = preferences.getBoolean("hideLiveTv", false);
                    } else {
                        isHideLiveTv = false;
                    }

                    // With live TV hidden, this jumps to step 6 so only backdrops remain;
                    // otherwise it goes to step 5, which tries live streams next.
                    String nextStep = isHideLiveTv ? stepFinish : stepLiveCategories;
                    advanceImportStep( nextStep);
                }
                break;
            case -1898938855:
                if (action.equals("get_vod_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("movieCategoryApiStatus", false);
                        editor.apply();
                    }
                    // Step 1 moves on to vod streams when their flag is unset.
                    advanceImportStep(stepVodCategories);
                }
                break;
            case -1772272919:
                if (action.equals("get_live_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("liveDataApiStatus", false);
                        editor.apply();
                    }
                    // After live streams, only the backdrop stage is left.
                    advanceImportStep(stepFinish);
                }
                break;
            case -1763161029:
                if (action.equals("get_series_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("seriesCategoryApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepSeriesCategories);
                }
                break;
            case -965365226:
                if (action.equals("get_vod_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("movieDataApiStatus", false);
                        editor.apply();
                    }
                    advanceImportStep(stepVodStreams);
                }
                break;
            case 252681835:
                if (action.equals("get_vod_info")) {
                    // Skips this movie; the loop continues with the next entry.
                    counter++;
                    fetchNextMovieInfo();
                }
                break;
            case 1174839168:
                if (action.equals("get_series")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("seriesDataApiStatus", false);
                        editor.apply();
                    }
                    SharedPreferences preferences = AppPreferences.preferences;
                    boolean isHideLiveTv;
                    if (preferences != null) {
                        isHideLiveTv = preferences.getBoolean("hideLiveTv", false);
                    } else {
                        isHideLiveTv = false;
                    }
                    // Step 4 would try live categories next, so hidden live TV goes to step 6
                    // instead.
                    String nextStep = isHideLiveTv ? stepFinish : stepSeries;
                    advanceImportStep(nextStep);
                }
                break;
        }
    }

    /**
     * The import jobs' (FetchAndImportJob, FetchSeriesJob, FetchVodInfoJob) name of onApiSuccess:
     * the successful answer of one import step, a list of streams.
     */
    @SuppressWarnings("unchecked")
    public static final void handleApiResponse(ImportViewModel model, Object response, String action) {
        // The unchecked cast only checks that response is an ArrayList or null; any other type
        // throws ClassCastException here, and element types are checked only when the elements are
        // read.
        onApiSuccess(model, (ArrayList<StreamDataModel>) response, action);
    }

    /**
     * Handles each stage's successful answer by action name. Streams get category -2 when the
     * matching availability flag is false, the stage's flag is set to done, ImportStreamsCoroutine
     * is launched to save them, and the next step is chosen. Category actions have no case here
     * and do nothing. The method is static, so the view model arrives as model.
     */
    public static final void onApiSuccess(ImportViewModel model, ArrayList<StreamDataModel> response, String action) {

        switch (action.hashCode()) {
            case -1772272919:
                if (action.equals("get_live_streams")) {
                    // Null or empty answers skip the category rewrite. A missing
                    // isLiveCategoryAvailable key counts as false, so every stream is put under
                    // category -2.
                    if (response == null || response.isEmpty()) {
                        // response is already null or empty
                    } else {
                        SharedPreferences preferences = AppPreferences.preferences;
                        boolean isLiveCategoryAvailable;
                        if (preferences != null) {
                            isLiveCategoryAvailable = preferences.getBoolean("isLiveCategoryAvailable", false);
                        } else {
                            isLiveCategoryAvailable = false;
                        }

                        if (!isLiveCategoryAvailable) {
                            for (StreamDataModel streamDataModel : response) {
                                streamDataModel.setCategoryId("-2");
                            }
                        }
                    }

                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("liveDataApiStatus", true);
                        editor.apply();
                    }
                    if (response != null) {
                        // An empty but non-null list is still passed to the save; only null skips
                        // it. The next stage is chosen without waiting for the save.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStreamsCoroutine(model,response,"live",true,null));
                    }
                    String nextStep =  model.stepFinish;
                    model.advanceImportStep(nextStep);
                }
                break;

            case -965365226:
                if (action.equals("get_vod_streams")) {

                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("movieDataApiStatus", true);
                        editor.apply();
                    }
                    if (response == null || response.isEmpty()) {
                        // response is already null or empty
                    } else {
                        SharedPreferences preferences = AppPreferences.preferences;
                        boolean isMovieCategoryAvailable;
                        if (preferences != null) {
                            // Here a missing key defaults to true, so movies keep their own
                            // category ids unless the flag is stored as false; live streams and
                            // series default the other way.
                            isMovieCategoryAvailable = preferences.getBoolean("isMovieCategoryAvailable", true);
                        } else {
                            isMovieCategoryAvailable = true;
                        }

                        if (!isMovieCategoryAvailable) {
                            for (StreamDataModel streamDataModel : response) {
                                streamDataModel.setCategoryId("-2");
                            }
                        }
                    }

                    if (response != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStreamsCoroutine(model,response,"movie",true,null));
                    }
                    String nextStep = model.stepVodStreams;
                    model.advanceImportStep(nextStep);
                }
                break;

            case 252681835:
                if (action.equals("get_vod_info")) {
                    try {
                        if (response == null || response.isEmpty()) {
                            // skip
                        } else {
                            // Only the first element is used. A movie goes into movieInfoList when
                            // its backdrop path, else its big cover, else its movie image is
                            // non-empty; a movie with none of the three is left out.
                            StreamDataModel movieInfo = response.get(0);
                            String backdropPath = movieInfo.getBackdropPath();

                            boolean backdropEmpty = (backdropPath == null || backdropPath.length() == 0);

                            if (!backdropEmpty) {
                                model.movieInfoList.add(movieInfo);
                            } else {
                                String coverBig = movieInfo.getCoverBig();
                                boolean coverEmpty = (coverBig == null || coverBig.length() == 0);

                                if (!coverEmpty) {
                                    model.movieInfoList.add(movieInfo);
                                } else {
                                    String movieImage = movieInfo.getMovieImage();
                                    boolean imageEmpty = (movieImage == null || movieImage.length() == 0);

                                    if (!imageEmpty) {
                                        model.movieInfoList.add(movieInfo);
                                    }
                                }
                            }
                        }

                        // counter moves on whether or not the movie was kept, and again in the
                        // catch, so a bad answer does not stall the loop.
                        model.counter++;
                        model.fetchNextMovieInfo();

                    } catch (Exception e) {
                        model.counter++;
                        model.fetchNextMovieInfo();
                    }
                }
                break;

            case 1174839168:
                if (action.equals("get_series")) {
                    if (response == null || response.isEmpty()) {
                        // response is null or empty
                    } else {
                        SharedPreferences preferences = AppPreferences.preferences;
                        boolean isSeriesCategoryAvailable;
                        if (preferences != null) {
                            // As with live streams, a missing isSeriesCategoryAvailable key counts
                            // as false and every series gets category -2.
                            isSeriesCategoryAvailable = preferences.getBoolean("isSeriesCategoryAvailable", false);
                        } else {
                            isSeriesCategoryAvailable = false;
                        }

                        if (!isSeriesCategoryAvailable) {
                            for (StreamDataModel streamDataModel : response) {
                                streamDataModel.setCategoryId("-2");
                            }
                        }
                    }

                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("seriesDataApiStatus", true);
                        editor.apply();
                    }
                    SharedPreferences preferences = AppPreferences.preferences;
                    boolean isHideLiveTv;
                    if (preferences != null) {
                        isHideLiveTv = preferences.getBoolean("hideLiveTv", false);
                    } else {
                        isHideLiveTv = false;
                    }
                    // Both branches launch the same save and differ only in the next step:
                    // stepFinish when live TV is hidden, otherwise step 4.
                    if (isHideLiveTv) {
                        if (response != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStreamsCoroutine(model,response,"series",true,null));
                        }

                        String nextStep = model.stepFinish;
                        model.advanceImportStep(nextStep);
                    } else {
                        if (response != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStreamsCoroutine(model,response,"series",true,null));
                        }

                        String nextStep = model.stepSeries;
                        model.advanceImportStep(nextStep);
                    }
                }
                break;
        }
    }
}
