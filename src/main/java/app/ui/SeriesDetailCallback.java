/*
 * Runs one of several reactions for the series detail screen, picked by the kind given at
 * construction, and is called through Kotlin's Function1 invoke with a single value. Kind 0 opens
 * the episode options dialog. Kind 1 and any kind outside 0 to 3 route a Boolean to onFlagChanged.
 * Kind 2 copies TMDB details into the activity's stream model and description views where the
 * stream lacks them. Kind 3 loads episodes, derives the sorted season list and restores the last
 * watched episode from the recent-watch table. Every branch reads and writes state held on the
 * activity, such as streamModel, allEpisodes, seasonList, currentEpisode and selectedSeason.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.adapters.MultiViewAdapter;
import app.listeners.ActionCallback;
import app.cast.AppConstants;
import context.AppContext;
import app.database.RecentWatchDatabase;
import app.database.ToastMaker;
import app.ui.binding.ActivitySeriesDetailBinding;
import app.ui.binding.DetailInfoBinding;
import app.dialogs.DialogUtils;
import app.prefs.AppPreferences;

/**
 * Extends Kotlin's Lambda so Kotlin callers can pass it wherever a one-argument function is
 * expected; invoke returns Unit on every path that does not throw.
 */
public final class SeriesDetailCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SeriesDetailActivity activity;
    /**
     * Selects the branch in invoke and, for kind 1 versus all others, in onFlagChanged; it never
     * changes after construction.
     */
    public final int kind;

    public SeriesDetailCallback(SeriesDetailActivity activity, int kind) {
        // The arity given to Lambda matches Function1's single parameter.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable from a branch goes through rethrow, which throws it unchanged without
        // wrapping, checked exceptions included.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            SeriesDetailActivity activity = this.activity;
            switch (kind) {
                case 0:
                    int defaultIndex = SeriesDetailActivity.DEFAULT_INDEX;
                    // getClass throws NullPointerException when activity is null, so a missing
                    // activity fails here before any dialog is built.
                    activity.getClass();
                    DialogUtils.showOptionsDialog(activity, "type_EPISODE", new ActionCallback(1, activity));
                    return unit;
                case 1:
                    onFlagChanged((Boolean) obj);
                    return unit;
                case 2:
                    // Fills details that the stream lacks from the TMDB response.
                    TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) obj;
                    // A null TMDB response leaves the screen unchanged. Below, only stream-model
                    // fields that are null or empty get filled, so values already on the stream
                    // always win.
                    if (tMDBInfoModel != null) {
                        TMDBCastResponse credits = tMDBInfoModel.getCredits();
                        // castList is null when either the credits or their list is missing; the
                        // null case and the empty case both make the same k_2.U call on the cast
                        // list view.
                        ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;
                        SeriesDetailActivity activity2 = this.activity;
                        int defaultIndex2 = SeriesDetailActivity.DEFAULT_INDEX;
                        activity2.getClass();
                        if (castList != null) {
                            if (castList.isEmpty()) {
                                RecyclerView recyclerView = ((ActivitySeriesDetailBinding) activity.getBinding()).castRecyclerView;
                                if (recyclerView != null) {
                                    com.google.android.material.internal.k_2.U(recyclerView, true);
                                }
                            } else {
                                RecyclerView recyclerView2 = ((ActivitySeriesDetailBinding) activity.getBinding()).castRecyclerView;
                                if (recyclerView2 != null) {
                                    com.google.android.material.internal.k_2.w0(recyclerView2, true);
                                }
                                RecyclerView recyclerView3 = ((ActivitySeriesDetailBinding) activity.getBinding()).castRecyclerView;
                                if (recyclerView3 != null) {
                                    // Orientation 0 with no reversal gives a horizontal list; the
                                    // layout manager is set before the adapter is attached.
                                    recyclerView3.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                                }
                                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(activity, castList, new CapturedDialogListener(activity, 1));
                                RecyclerView recyclerView4 = ((ActivitySeriesDetailBinding) activity.getBinding()).castRecyclerView;
                                if (recyclerView4 != null) {
                                    recyclerView4.setAdapter(multiViewAdapter);
                                }
                            }
                        } else {
                            RecyclerView recyclerView5 = ((ActivitySeriesDetailBinding) activity.getBinding()).castRecyclerView;
                            if (recyclerView5 != null) {
                                com.google.android.material.internal.k_2.U(recyclerView5, true);
                            }
                        }
                        DetailInfoBinding tmdbLayout = ((ActivitySeriesDetailBinding) activity.getBinding()).layoutDescription;
                        // Every fill below needs the activity's stream model; when it is null, the
                        // cast list above is the only change made.
                        StreamDataModel streamDataModel = activity.streamModel;
                        if (streamDataModel != null) {
                            String releaseDate = streamDataModel.getReleaseDate();
                            // The release date is copied only if the stream has none and TMDB has
                            // a non-empty one; the text goes into overviewText, as the binding
                            // names it.
                            if (releaseDate == null || releaseDate.length() == 0) {
                                String releaseDate2 = tMDBInfoModel.getReleaseDate();
                                if (!(releaseDate2 == null || releaseDate2.length() == 0)) {
                                    streamDataModel.setReleaseDate(tMDBInfoModel.getReleaseDate());
                                    tmdbLayout.overviewText.setText(tMDBInfoModel.getReleaseDate());
                                    com.google.android.material.internal.k_2.w0(tmdbLayout.playlistLayout, true);
                                }
                            }
                            String genre = streamDataModel.getGenre();
                            if (genre == null || genre.length() == 0) {
                                ArrayList<GenreModel> genres = tMDBInfoModel.getGenres();
                                // size marks the last genre so no separator trails it; for
                                // example, Drama then Crime gives Drama, Crime.
                                int size = genres != null ? genres.size() : 0;
                                Iterable<GenreModel> genres2 = tMDBInfoModel.getGenres();
                                String str = "";
                                if (genres2 != null) {
                                    int index = 0;
                                    for (GenreModel next : genres2) {
                                        int nextIndex = index + 1;
                                        // index only goes negative after int overflow, which
                                        // throwIndexOverflow reports by throwing; the throw null
                                        // after it is never reached.
                                        if (index >= 0) {
                                            GenreModel genre2 = next;
                                            str = index == size - 1 ? str + genre2.getName() : str + genre2.getName() + ", ";
                                            index = nextIndex;
                                        } else {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // The joined genre string is stored even when empty, but the text
                                // is set and k_2.w0 is called only for a non-empty one.
                                streamDataModel.setGenre(str);
                                if (!(str.length() == 0)) {
                                    tmdbLayout.ratingText.setText(str);
                                    com.google.android.material.internal.k_2.w0(tmdbLayout.downloadLayout, true);
                                }
                            }
                            String cast = streamDataModel.getCast();
                            if (cast == null || cast.length() == 0) {
                                TMDBCastResponse credits2 = tMDBInfoModel.getCredits();
                                Iterable<TMDBCastModel> castList1 = credits2 != null ? credits2.getCastList() : null;
                                String str2 = "";
                                if (castList1 != null) {
                                    for (TMDBCastModel castMember : castList1) {
                                        // The separator is added only once the string is
                                        // non-empty, so names A and B give A, B, and an empty
                                        // first name produces no leading comma.
                                        str2 = str2.length() == 0 ? str2 + castMember.getName() : str2 + ", " + castMember.getName();
                                    }
                                }
                                // Unlike genre, the cast text and the k_2.w0 call on genreLayout
                                // happen even when the joined string is empty, for example when
                                // TMDB has no credits.
                                streamDataModel.setCast(str2);
                                tmdbLayout.titleText.setText(str2);
                                com.google.android.material.internal.k_2.w0(tmdbLayout.genreLayout, true);
                            }
                            String director = streamDataModel.getDirector();
                            if (director == null || director.length() == 0) {
                                String director2 = tMDBInfoModel.getDirector();
                                if (!(director2 == null || director2.length() == 0)) {
                                    streamDataModel.setDirector(tMDBInfoModel.getDirector());
                                    TextView textView = tmdbLayout.genreText;
                                    String director3 = tMDBInfoModel.getDirector();
                                    if (director3 == null) {
                                        director3 = "";
                                    }
                                    textView.setText(director3);
                                    com.google.android.material.internal.k_2.w0(tmdbLayout.playLayout, true);
                                }
                            }
                            String backdropPath = streamDataModel.getBackdropPath();
                            if (backdropPath == null || backdropPath.length() == 0) {
                                String backdrop_path = tMDBInfoModel.getBackdrop_path();
                                if (!(backdrop_path == null || backdrop_path.length() == 0)) {
                                    // The stored path is the TMDB file path appended to a fixed
                                    // w500 image base, so the stream model holds a complete image
                                    // URL afterwards.
                                    streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                                    // The new URL is appended to backdropUrls only if that list
                                    // exists; loadBackdrops runs either way.
                                    ArrayList arrayList = activity.backdropUrls;
                                    if (arrayList != null) {
                                        String backdropPath2 = streamDataModel.getBackdropPath();
                                        if (backdropPath2 == null) {
                                            backdropPath2 = "";
                                        }
                                        arrayList.add(backdropPath2);
                                    }
                                    activity.loadBackdrops();
                                }
                            }
                            String plot = streamDataModel.getPlot();
                            // The overview fills the description only when both plot and
                            // description are empty, so an existing plot blocks it.
                            if (plot == null || plot.length() == 0) {
                                String description = streamDataModel.getDescription();
                                if (description == null || description.length() == 0) {
                                    String overview = tMDBInfoModel.getOverview();
                                    if (!(overview == null || overview.length() == 0)) {
                                        streamDataModel.setDescription(tMDBInfoModel.getOverview());
                                        TextView textView2 = tmdbLayout.yearText;
                                        String overview2 = tMDBInfoModel.getOverview();
                                        if (overview2 == null) {
                                            overview2 = "";
                                        }
                                        textView2.setText(overview2);
                                        com.google.android.material.internal.k_2.w0(tmdbLayout.yearText, true);
                                        com.google.android.material.internal.k_2.w0(tmdbLayout.divider, true);
                                    }
                                }
                            }
                            String duration = streamDataModel.getDuration();
                            if (duration == null || duration.length() == 0) {
                                // Runtime gates the copy, and a null, zero or negative runtime
                                // leaves the duration empty. The text copied comes from
                                // getDuration, not from the runtime number.
                                if (!(tMDBInfoModel.getRuntime() == null || tMDBInfoModel.getRuntime().intValue() <= 0)) {
                                    streamDataModel.setDuration(tMDBInfoModel.getDuration());
                                    tmdbLayout.durationText.setText(streamDataModel.getDuration());
                                    com.google.android.material.internal.k_2.w0(tmdbLayout.favouriteLayout, true);
                                }
                            }
                            Number voteAverage = tMDBInfoModel.getVoteAverage();
                            // The rating is set only when TMDB's average is positive and the bar
                            // still shows zero or less, so an existing rating is kept. The average
                            // is halved first; for example, 7.6 becomes 3.8 before reaching
                            // c_2.H0.
                            if (voteAverage != null && voteAverage.doubleValue() > 0.0d && tmdbLayout.ratingBar.getRating() <= 0.0f) {
                                tmdbLayout.ratingBar.setRating(com.bumptech.glide.c_2.H0((double) voteAverage.doubleValue() / 2));
                                com.google.android.material.internal.k_2.w0(tmdbLayout.infoLayout, true);
                            }
                        }
                    }
                    return unit;
                case 3:
                    // Loads the episodes, then restores the last watched episode and season.
                    activity.streamModel = (StreamDataModel) obj;
                    // allEpisodes is cleared and then refilled from d_2.i, or from an empty list
                    // when that is null, so episodes from an earlier call never remain.
                    activity.allEpisodes.clear();
                    ArrayList seasonList = com.bumptech.glide.d_2.i;
                    if (seasonList == null) {
                        seasonList = new ArrayList();
                    }
                    ArrayList episodes = activity.allEpisodes;
                    episodes.addAll(seasonList);
                    // With no episodes, the else branch shows the no_episode_api_error toast and
                    // skips all season setup.
                    if (!episodes.isEmpty()) {
                        LinearLayout linearLayout6 = (LinearLayout) ((ActivitySeriesDetailBinding) activity.getBinding()).seriesLoader.container;
                        com.google.android.material.internal.k_2.U(linearLayout6, true);
                        if (!episodes.isEmpty()) {
                            HashSet hashSet = new HashSet();
                            Iterator<EpisodeSeasonModel> it = episodes.iterator();
                            while (it.hasNext()) {
                                EpisodeSeasonModel next2 = it.next();
                                Integer seasonNumber = next2.getSeasonNumber();
                                // A null season number counts as season 0, so such episodes still
                                // produce a season entry.
                                hashSet.add(Integer.valueOf(seasonNumber != null ? seasonNumber.intValue() : 0));
                            }
                            ArrayList arrayList2 = activity.seasonList;
                            // Seasons already in the list are merged through the set, so none
                            // appear twice. The list is then refilled and sorted.
                            hashSet.addAll(arrayList2);
                            arrayList2.clear();
                            arrayList2.addAll(hashSet);
                            // Sorting uses Integer natural order. For example, episodes from
                            // seasons 2, 1, 2 with 3 already in the list give 1, 2, 3.
                            java.util.Collections.sort(arrayList2);
                            ActivitySeriesDetailBinding seasonsBinding = (ActivitySeriesDetailBinding) activity.getBinding();
                            // The seasons layout gets true only for two or more seasons, while the
                            // arrows, resume button and episode list use the looser non-empty
                            // flag.
                            boolean hasMultipleSeasons = arrayList2.size() > 1;
                            com.google.android.material.internal.k_2.w0(seasonsBinding.seasonsLayout, hasMultipleSeasons);
                            boolean hasSeasons = !arrayList2.isEmpty();
                            ActivitySeriesDetailBinding binding = (ActivitySeriesDetailBinding) activity.getBinding();
                            LinearLayout linearLayout7 = (LinearLayout) binding.seriesLoader.container;
                            com.google.android.material.internal.k_2.U(linearLayout7, true);
                            ImageView imageView = binding.arrowLeftIv;
                            if (imageView != null) {
                                com.google.android.material.internal.k_2.w0(imageView, hasSeasons);
                            }
                            ImageView imageView2 = binding.arrowRightIv;
                            if (imageView2 != null) {
                                com.google.android.material.internal.k_2.w0(imageView2, hasSeasons);
                            }
                            com.google.android.material.internal.k_2.w0(binding.resumePlayIv, hasSeasons);
                            com.google.android.material.internal.k_2.w0(binding.rvEpisodes, hasSeasons);
                            MovieSeriesViewModel viewModel = activity.getViewModel();
                            StreamDataModel streamDataModel2 = activity.streamModel;
                            String seriesId = streamDataModel2 != null ? streamDataModel2.getSeriesId() : null;
                            RecentWatchDatabase recentWatchDatabase = viewModel.streamRepository.recentWatchDatabase;
                            recentWatchDatabase.getClass();
                            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                            // The user id falls back to -1 both when preferences are not set up
                            // and when no userId is stored.
                            String loadString = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
                            StreamDataModel streamDataModel4 = null;
                            Cursor cursor = null;
                            String query = "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?";
                            // String.valueOf turns a null series id into the text null rather than
                            // binding a null argument.
                            String[] queryArgs = {loadString == null ? "-1" : loadString, String.valueOf(seriesId)};
                            try {
                                // The writable database is stored on the RecentWatchDatabase
                                // object itself before the query runs.
                                recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
                                SQLiteDatabase sQLiteDatabase = recentWatchDatabase.database;
                                if (sQLiteDatabase != null) {
                                    cursor = sQLiteDatabase.rawQuery(query, queryArgs);
                                }
                                Cursor cursor2 = cursor;
                                if (cursor2 != null && cursor2.moveToFirst()) {
                                    // Each row overwrites the result, so when several rows match,
                                    // the last one read is used.
                                    do {
                                        streamDataModel4 = RecentWatchDatabase.streamFromCursor(cursor2);
                                    } while (cursor2.moveToNext());
                                }
                                if (cursor2 != null) {
                                    cursor2.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                m4.y_2.k(recentWatchDatabase, String.valueOf(e.getCause()));
                                // Any failure resets the result to null, so the screen falls back
                                // to the first season as if nothing had been watched.
                                streamDataModel4 = null;
                            } finally {
                                // Covers the path where rawQuery or reading a row throws before
                                // the close above is reached.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            if (streamDataModel4 != null) {
                                Iterator<EpisodeSeasonModel> it2 = episodes.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    EpisodeSeasonModel next3 = it2.next();
                                    Integer id = next3.getId();
                                    // Episodes are matched by id against the stored episode id;
                                    // with no match, currentEpisode keeps whatever value it had
                                    // before.
                                    if (id != null && id.intValue() == streamDataModel4.getEpisodeId()) {
                                        activity.currentEpisode = next3;
                                        break;
                                    }
                                }
                                Iterator<Integer> it3 = arrayList2.iterator();
                                boolean seasonFound;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        seasonFound = false;
                                        break;
                                    }
                                    Integer item = it3.next();
                                    if (item != null && item.intValue() == streamDataModel4.getSeasonNumber()) {
                                        activity.selectedSeason = item.intValue();
                                        seasonFound = true;
                                        break;
                                    }
                                }
                                // If the stored season is no longer listed, the first and lowest
                                // season is chosen. get(0) cannot fail here because a non-empty
                                // episode list always adds at least one season.
                                int intValue = seasonFound ? activity.selectedSeason : ((Number) arrayList2.get(0)).intValue();
                                activity.selectSeason(intValue, true);
                                activity.updatePlayButtonText();
                            }
                            if (streamDataModel4 == null) {
                                // Without history, the lowest season is selected, and the play
                                // button text is updated before the selection, the reverse of the
                                // order above.
                                activity.updatePlayButtonText();
                                activity.selectSeason(((Number) arrayList2.get(0)).intValue(), true);
                            }
                        }
                        // When episodes exist, partialSeriesDetailData goes through k_2.U; the
                        // empty case passes it to k_2.w0 instead.
                        com.google.android.material.internal.k_2.U(((ActivitySeriesDetailBinding) activity.getBinding()).partialSeriesDetailData, true);
                    } else {
                        int defaultType = AppConstants.TOAST_STYLE;
                        AppActivity appActivity = AppActivity.instance;
                        ToastMaker.make(3000, 3, AppContext.get(), AppContext.get().getString(R.string.no_episode_api_error)).show();
                        com.google.android.material.internal.k_2.w0(((ActivitySeriesDetailBinding) activity.getBinding()).partialSeriesDetailData, true);
                    }
                    return unit;
                default:
                    onFlagChanged((Boolean) obj);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 1 passes the flag and the loader container to k_2.w0. Every other kind stores the flag
     * as isFavourite, then passes the favourite icon and the stored value to c_2.U. invoke reaches
     * this for kind 1 and for kinds outside 0 to 3.
     */
    public final void onFlagChanged(Boolean value) {
        SeriesDetailActivity activity = this.activity;
        switch (kind) {
            case 1:
                LinearLayout loaderLayout = (LinearLayout) ((ActivitySeriesDetailBinding) activity.getBinding()).seriesLoader.container;
                com.google.android.material.internal.k_2.w0(loaderLayout, value);
                return;
            default:
                activity.isFavourite = value;
                com.bumptech.glide.c_2.U(((ActivitySeriesDetailBinding) activity.getBinding()).layoutButtons.favouriteIcon, activity.isFavourite);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as it is, checked or not. The return type only lets callers
        // write throw rethrow(...) so the compiler sees no fall-through.
        throw (T) thrown;
    }
}
