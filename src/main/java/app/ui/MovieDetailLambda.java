/*
 * Turns callbacks from the movie detail screen into view updates. Each instance handles one kind
 * of callback. invoke switches on the stored type and treats its argument as an info model, a
 * stream model, a favourite flag or a list of related streams. The stream branch fills the detail
 * fields from the stream's own data and sends the layout of each missing field to k_2.U. The
 * info-model branch later fills only the fields still empty in the activity's streamData, writing
 * each value into that model and into the same view, then passes the layout to k_2.w0. Every
 * branch re-reads the activity's binding before each view access and stops with an exception if it
 * is null.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.adapters.StreamAdapter;
import app.epg.PlayerMenuHelper;
import app.ui.binding.ActivityMovieDetailBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.DetailInfoBinding;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Extends the Kotlin Lambda base and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected. invoke is the only call target, and the type chosen at
 * construction fixes which branch it runs.
 */
public final class MovieDetailLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    // selects which callback of the movie detail screen this instance handles
    public final int type;

    /**
     * The screen whose binding, streamData, backdropList, trailerPlayer, isFavourite and helper
     * fields every branch reads and writes. The instance holds it directly, so the activity stays
     * reachable for as long as the callback is.
     */
    public final MovieDetailActivity activity;

    /**
     * The handled type values are 0 for an info model, 1 for stream data and 2 for a favourite
     * flag. Any other value falls to the default branch, which expects a list of stream models.
     */
    public MovieDetailLambda(MovieDetailActivity movieDetailActivity, int type) {
        // Passes arity 1 to the Lambda base, matching the single argument that invoke takes.
        super(1);
        this.type = type;
        this.activity = movieDetailActivity;
    }

    /**
     * Fills the detail panel from a stream model. Each non-empty field is written to its view and
     * counted in shownCount; each empty field sends its layout to k_2.U. Afterwards it builds the
     * backdrop list, sets the description text and calls setInfoVisible with the count. A null
     * argument takes the outer else branch instead. Any exception inside the field handling is
     * printed and swallowed, so fields after the failing one stay unfilled.
     */
    private void bindStreamData(Object object) {
        // Unchecked cast: a non-null argument of another type throws ClassCastException here,
        // before the try block begins, so it reaches the caller.
        StreamDataModel streamDataModel = (StreamDataModel) object;
        MovieDetailActivity movieDetailActivity = this.activity;
        // Read once for the progress bar. Later steps re-read the activity field rather than reuse
        // this local.
        ActivityMovieDetailBinding binding = movieDetailActivity.binding;
        // Every binding access repeats this guard. V0 gets the field name, and if it returns,
        // throw null raises a NullPointerException, so no branch continues with a null binding.
        if (binding == null) {
            ha.j_2.V0("binding");
            throw null;
        }
        // The progress bar goes to k_2.U before the branch is chosen, so it is handled the same
        // way whether or not data arrived. The null branch repeats the call at its end.
        com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).progressBar, true);
        if (streamDataModel != null) {
            // Only the trailer key is copied into the activity's own streamData. The other fields
            // of the argument go straight to views and are not stored there, which is why case 0
            // compares against streamData and not against this argument.
            StreamDataModel currentStream = movieDetailActivity.streamData;
            if (currentStream != null) {
                // Runs even when the argument has no trailer, so a null key here also clears the
                // stored one.
                currentStream.setYoutubeTrailer(streamDataModel.getYoutubeTrailer());
            }
            try {
                // number of info fields that could be filled
                int shownCount;
                // The director is shown in the view named genreText. Case 0 writes the same view
                // when the director was missing here.
                String director = streamDataModel.getDirector();
                if (director != null && director.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).genreText.setText(streamDataModel.getDirector());
                    // The director is the first field counted, so the count is set to 1 here. The
                    // else branch starts it at 0.
                    shownCount = 1;
                } else {
                    // The missing-director layout goes to U only when c_2.f0 returns false for the
                    // activity; otherwise it is left as it was. The duration, release date, genre
                    // and cast checks below follow the same rule.
                    if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                        binding = movieDetailActivity.binding;
                        if (binding == null) {
                            ha.j_2.V0("binding");
                            throw null;
                        }
                        // playLayout is the same layout that case 0 later passes to w0 when the
                        // info model supplies a director.
                        com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).playLayout, true);
                    }
                    shownCount = 0;
                }
                // The duration goes to durationText. When it is missing, favouriteLayout goes to
                // U; case 0 later passes that layout to w0 if the runtime is positive.
                String duration = streamDataModel.getDuration();
                if (duration != null && duration.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).durationText.setText(streamDataModel.getDuration());
                    shownCount++;
                } else if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).favouriteLayout, true);
                }
                String rating = streamDataModel.getRating();
                // A comma decimal separator is swapped for a dot before conversion, so "7,6"
                // becomes "7.6". The replace call changes every comma, not just the first.
                if (rating != null && rating.length() != 0) {
                    if (StringsKt.contains(rating, ",", false)) {
                        rating = StringsKt.replace(rating, ",", ".", false);
                    }
                    // the rating is halved to fit the rating bar
                    float stars = com.bumptech.glide.c_2.J0(rating) / 2;
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).ratingBar.setRating(stars);
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    // ratingBarAlt may be absent from this layout, so it is null-checked.
                    // ratingBar inside detailInfo is used without a check.
                    RatingBar ratingBarAlt = (RatingBar) binding.ratingBarAlt;
                    if (ratingBarAlt != null) {
                        ratingBarAlt.setRating(stars);
                    }
                    shownCount++;
                } else {
                    // Unlike the other missing fields, a missing rating sends infoLayout to U
                    // without the c_2.f0 check. Case 0 passes infoLayout to w0 if it can supply a
                    // vote average.
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).infoLayout, true);
                }
                // The release date is written to overviewText and counted. playlistLayout is the
                // layout case 0 later passes to w0 when it supplies a date.
                String releaseDate = streamDataModel.getReleaseDate();
                if (releaseDate != null && releaseDate.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).overviewText.setText(streamDataModel.getReleaseDate());
                    shownCount++;
                } else if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).playlistLayout, true);
                }
                String genre = streamDataModel.getGenre();
                // The genre text goes to ratingText, and downloadLayout goes to w0 before that.
                // The same layout therefore gets w0 when a genre exists and U when it does not.
                if (genre != null && genre.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).downloadLayout, true);
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).ratingText.setText(streamDataModel.getGenre());
                    shownCount++;
                } else if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).downloadLayout, true);
                }
                String cast = streamDataModel.getCast();
                // Cast names go to titleText. A missing cast sends divider to U, which case 0
                // reverses with w0 after building names from the credits.
                if (cast != null && cast.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((DetailInfoBinding) binding.detailInfo).titleText.setText(streamDataModel.getCast());
                    shownCount++;
                } else if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).divider, true);
                }
                String youtubeTrailer = streamDataModel.getYoutubeTrailer();
                // With a trailer key, the watch-trailer button and the label go to w0. The trailer
                // player is set up through initTrailerPlayer only when c_2.f0 returns false.
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    // buttonBar and the layouts inside it may be absent, so each level is
                    // null-checked before use.
                    ButtonBarBinding buttonBar = (ButtonBarBinding) binding.buttonBar;
                    if (buttonBar != null) {
                        LinearLayout layoutWatchTrailer = buttonBar.layoutWatchTrailer;
                        if (layoutWatchTrailer != null) {
                            com.google.android.material.internal.k_2.w0(layoutWatchTrailer, true);
                        }
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView trailerLabel = binding.trailerLabel;
                    if (trailerLabel != null) {
                        com.google.android.material.internal.k_2.w0(trailerLabel, true);
                    }
                    if (!com.bumptech.glide.c_2.f0(movieDetailActivity)) {
                        movieDetailActivity.initTrailerPlayer();
                    }
                } else {
                    // Without a trailer key, the label, the watch button, the player view, the
                    // trailer button and the ad container all go to U. A player the activity
                    // already holds is paused, so it does not keep playing behind the hidden view.
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView trailerLabel = binding.trailerLabel;
                    if (trailerLabel != null) {
                        com.google.android.material.internal.k_2.U(trailerLabel, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ButtonBarBinding buttonBar = (ButtonBarBinding) binding.buttonBar;
                    if (buttonBar != null) {
                        LinearLayout layoutWatchTrailer = buttonBar.layoutWatchTrailer;
                        if (layoutWatchTrailer != null) {
                            com.google.android.material.internal.k_2.U(layoutWatchTrailer, true);
                        }
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    YouTubePlayerView trailerPlayerView = (YouTubePlayerView) binding.trailerPlayerView;
                    if (trailerPlayerView != null) {
                        com.google.android.material.internal.k_2.U(trailerPlayerView, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ButtonBarBinding buttonBar2 = (ButtonBarBinding) binding.buttonBar;
                    if (buttonBar2 != null) {
                        LinearLayout layoutTrailer = buttonBar2.layoutTrailer;
                        if (layoutTrailer != null) {
                            com.google.android.material.internal.k_2.U(layoutTrailer, true);
                        }
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(binding.adContainer, true);
                    YouTubePlayer trailerPlayer = movieDetailActivity.trailerPlayer;
                    if (trailerPlayer != null) {
                        YouTubePlayer player = trailerPlayer;
                        player.pause();
                    }
                }
                // A non-empty backdrop path replaces the whole list. The old list is cleared, the
                // path is split on commas and a new ArrayList is assigned, so "a.jpg,b.jpg" yields
                // two entries. Split limit 0 keeps every piece, including empty ones between
                // doubled commas.
                String backdropPath = streamDataModel.getBackdropPath();
                if (backdropPath != null && backdropPath.length() != 0) {
                    movieDetailActivity.backdropList.clear();
                    String[] strArr = (String[]) ((Collection) new Regex(",").split(backdropPath, 0)).toArray(new String[0]);
                    movieDetailActivity.backdropList = new ArrayList<>((Collection) CollectionsKt.listOf(Arrays.copyOf(strArr, strArr.length)));
                    // loadBackdrop runs right after the list is rebuilt. When the path is empty
                    // this step is skipped, and backdropList keeps whatever entries it already
                    // had.
                    movieDetailActivity.loadBackdrop();
                }
                String coverBig = streamDataModel.getCoverBig();
                // The large cover is a fallback added only when the list is still empty. The
                // stream icon below is added only if the list is empty after that. The priority is
                // backdrop path, then cover, then icon, and at most one fallback is added.
                if (coverBig != null && coverBig.length() != 0 && movieDetailActivity.backdropList.isEmpty()) {
                    ArrayList backdropList = movieDetailActivity.backdropList;
                    String coverBig2 = streamDataModel.getCoverBig();
                    // The getter is called a second time. The empty string is stored only if that
                    // second call returns null.
                    backdropList.add(coverBig2 == null ? "" : coverBig2);
                }
                String streamIcon = streamDataModel.getStreamIcon();
                if (streamIcon != null && streamIcon.length() != 0 && movieDetailActivity.backdropList.isEmpty()) {
                    ArrayList backdropList = movieDetailActivity.backdropList;
                    String streamIcon2 = streamDataModel.getStreamIcon();
                    backdropList.add(streamIcon2 != null ? streamIcon2 : "");
                }
                // Called whether or not any entry was added, so the pager is set up even when the
                // list is empty.
                movieDetailActivity.setupBackdropPager();
                String description = streamDataModel.getDescription();
                if (description == null || description.length() == 0) {
                    // fall back to the plot when there is no description
                    String plot = streamDataModel.getPlot();
                    if (plot != null && plot.length() != 0) {
                        description = plot;
                    }
                    // shownCount grows here whenever the description was empty, whether or not a
                    // plot exists. It grows again below if the final text is non-empty. An empty
                    // description with a plot adds 2; with no plot it adds 1.
                    shownCount++;
                }
                // The chosen text, description or plot, goes to descriptionText. When both are
                // empty, descriptionLayout goes to U with no c_2.f0 check; case 0 may later fill
                // descriptionText from the overview.
                if (description != null && description.length() != 0) {
                    shownCount++;
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    binding.descriptionText.setText(description);
                } else {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).descriptionLayout, true);
                }
                // Example: with a director and a rating present and a description filled in,
                // shownCount is 3 and setInfoVisible receives false.
                movieDetailActivity.setInfoVisible(shownCount < 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null stream model means there is nothing to show. contentContainer, when present,
            // and the progress bar go to U.
            binding = movieDetailActivity.binding;
            if (binding == null) {
                ha.j_2.V0("binding");
                throw null;
            }
            LinearLayout contentContainer = binding.contentContainer;
            if (contentContainer != null) {
                com.google.android.material.internal.k_2.U(contentContainer, true);
            }
            binding = movieDetailActivity.binding;
            if (binding == null) {
                ha.j_2.V0("binding");
                throw null;
            }
            com.google.android.material.internal.k_2.U(((DetailInfoBinding) binding.detailInfo).progressBar, true);
        }
    }

    /**
     * This is the single entry point for all callback kinds. It always returns the unit value from
     * kotlin.Unit, whatever the type and whatever the argument.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MovieDetailActivity movieDetailActivity = this.activity;
        ActivityMovieDetailBinding binding;
        // Dispatches on the type fixed at construction. Each case casts obj to the type it
        // expects, so a mismatched argument throws ClassCastException.
        switch (this.type) {
            case 0: {
                // Case 0 adds data from the external info model to whatever the stored stream
                // model lacks. It never overwrites a field of streamData that is already
                // non-empty, and it also builds the cast list from the credits.
                TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) obj;
                if (tMDBInfoModel == null) {
                    return unit;
                }
                TMDBCastResponse credits = tMDBInfoModel.getCredits();
                ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;
                // With no credits or an empty cast list, the cast recycler goes to U. Otherwise
                // the recycler goes to w0 and gets a horizontal linear layout manager (orientation
                // 0, not reversed) and a new adapter over the cast list.
                if (castList == null || castList.isEmpty()) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.U((RecyclerView) binding.castRecycler, true);
                } else {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.w0((RecyclerView) binding.castRecycler, true);
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.castRecycler).setLayoutManager(new LinearLayoutManager(movieDetailActivity, 0, false));
                    // Clicks on cast entries go through a MovieDetailActionLambda of kind 0 bound
                    // to the same activity.
                    MovieDetailActionLambda castClickListener = new MovieDetailActionLambda(movieDetailActivity, 0);
                    MultiViewAdapter castAdapter = new MultiViewAdapter(movieDetailActivity, castList, castClickListener);
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.castRecycler).setAdapter(castAdapter);
                }
                // The remaining steps need the activity's streamData. If it is null, only the cast
                // recycler is updated and the method returns.
                StreamDataModel streamDataModel = movieDetailActivity.streamData;
                if (streamDataModel != null) {
                    String releaseDate = streamDataModel.getReleaseDate();
                    // Each gap filler below follows the same steps. It checks the stored model
                    // first, copies the info value into the model, writes the same view
                    // bindStreamData used, and passes that view's layout to w0, undoing any
                    // earlier U.
                    if (releaseDate == null || releaseDate.length() == 0) {
                        String releaseDate2 = tMDBInfoModel.getReleaseDate();
                        if (releaseDate2 != null && releaseDate2.length() != 0) {
                            streamDataModel.setReleaseDate(tMDBInfoModel.getReleaseDate());
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            ((DetailInfoBinding) binding.detailInfo).overviewText.setText(tMDBInfoModel.getReleaseDate());
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).playlistLayout, true);
                        }
                    }
                    String director = streamDataModel.getDirector();
                    if (director == null || director.length() == 0) {
                        String director2 = tMDBInfoModel.getDirector();
                        if (director2 != null && director2.length() != 0) {
                            streamDataModel.setDirector(tMDBInfoModel.getDirector());
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            // The director goes to genreText, as in bindStreamData. If the second
                            // getter call returns null, an empty string is shown.
                            TextView directorView = ((DetailInfoBinding) binding.detailInfo).genreText;
                            String director3 = tMDBInfoModel.getDirector();
                            directorView.setText(director3 == null ? "" : director3);
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).playLayout, true);
                        }
                    }
                    String genre = streamDataModel.getGenre();
                    if (genre == null || genre.length() == 0) {
                        // Genre names are joined with ", " in list order, so genres Action and
                        // Drama give "Action, Drama". Entries with an empty name are skipped. The
                        // item at position 0 sets the text, and later items append to it.
                        Iterable genres = tMDBInfoModel.getGenres();
                        String genreNames;
                        if (genres != null) {
                            genreNames = "";
                            int index = 0;
                            for (Object item : genres) {
                                int nextIndex = index + 1;
                                // The counter goes negative only after wrapping past
                                // Integer.MAX_VALUE items. throwIndexOverflow raises an exception
                                // instead of continuing with a wrapped index.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                GenreModel genreModel = (GenreModel) item;
                                String name = genreModel.getName();
                                if (name != null && name.length() != 0) {
                                    if (index == 0) {
                                        genreNames = genreModel.getName();
                                        if (genreNames == null) {
                                            genreNames = "";
                                        }
                                    } else {
                                        genreNames = genreNames + ", " + genreModel.getName();
                                    }
                                }
                                index = nextIndex;
                            }
                        } else {
                            genreNames = "";
                        }
                        // The joined text is stored even when empty, so the model's genre becomes
                        // an empty string rather than staying null. The view and layout are
                        // updated only for a non-empty result.
                        streamDataModel.setGenre(genreNames);
                        if (genreNames.length() > 0) {
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            ((DetailInfoBinding) binding.detailInfo).ratingText.setText(genreNames);
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).downloadLayout, true);
                        }
                    }
                    String cast = streamDataModel.getCast();
                    // Cast names come from the same credits list as the recycler and are joined
                    // the same way. Unlike the genre, the text and the divider are updated even
                    // when the result is empty.
                    if (cast == null || cast.length() == 0) {
                        TMDBCastResponse castResponse = tMDBInfoModel.getCredits();
                        Iterable castModels;
                        String castNames;
                        if (castResponse != null && (castModels = castResponse.getCastList()) != null) {
                            castNames = "";
                            int index = 0;
                            for (Object item : castModels) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                TMDBCastModel tMDBCastModel = (TMDBCastModel) item;
                                String name = tMDBCastModel.getName();
                                if (name != null && name.length() != 0) {
                                    if (index == 0) {
                                        castNames = tMDBCastModel.getName();
                                        if (castNames == null) {
                                            castNames = "";
                                        }
                                    } else {
                                        castNames = castNames + ", " + tMDBCastModel.getName();
                                    }
                                }
                                index = nextIndex;
                            }
                        } else {
                            castNames = "";
                        }
                        // After this, the stored cast is non-null, so a later case 0 call for the
                        // same model takes this path only if the result was empty.
                        streamDataModel.setCast(castNames);
                        binding = movieDetailActivity.binding;
                        if (binding == null) {
                            ha.j_2.V0("binding");
                            throw null;
                        }
                        ((DetailInfoBinding) binding.detailInfo).titleText.setText(castNames);
                        binding = movieDetailActivity.binding;
                        if (binding == null) {
                            ha.j_2.V0("binding");
                            throw null;
                        }
                        com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).divider, true);
                    }
                    String backdropPath = streamDataModel.getBackdropPath();
                    if (backdropPath == null || backdropPath.length() == 0) {
                        String backdrop_path = tMDBInfoModel.getBackdrop_path();
                        if (backdrop_path != null && backdrop_path.length() != 0) {
                            // The stored path becomes a full image address built from a fixed
                            // prefix and the info model's path. The backdrop list is then reset to
                            // that single entry, and loadBackdrop and setupBackdropPager run
                            // again.
                            streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                            movieDetailActivity.backdropList.clear();
                            ArrayList backdropList = movieDetailActivity.backdropList;
                            String backdropPath2 = streamDataModel.getBackdropPath();
                            backdropList.add(backdropPath2 == null ? "" : backdropPath2);
                            movieDetailActivity.loadBackdrop();
                            movieDetailActivity.setupBackdropPager();
                        }
                    }
                    String streamIcon = streamDataModel.getStreamIcon();
                    if (streamIcon == null || streamIcon.length() == 0) {
                        // Only the model's icon is filled from the poster path, using a different
                        // fixed prefix. No view is updated here.
                        String poster_path = tMDBInfoModel.getPoster_path();
                        if (poster_path != null && poster_path.length() != 0) {
                            streamDataModel.setStreamIcon("https://image.tmdb.org/t/p/w200/" + tMDBInfoModel.getPoster_path());
                        }
                    }
                    String plot = streamDataModel.getPlot();
                    // The overview is used only when both the plot and the description are empty.
                    // This mirrors bindStreamData, which shows the plot when the description is
                    // missing.
                    if (plot == null || plot.length() == 0) {
                        String description = streamDataModel.getDescription();
                        if (description == null || description.length() == 0) {
                            String overview = tMDBInfoModel.getOverview();
                            if (overview != null && overview.length() != 0) {
                                streamDataModel.setDescription(tMDBInfoModel.getOverview());
                                binding = movieDetailActivity.binding;
                                if (binding == null) {
                                    ha.j_2.V0("binding");
                                    throw null;
                                }
                                String overview2 = tMDBInfoModel.getOverview();
                                binding.descriptionText.setText(overview2 != null ? overview2 : "");
                                binding = movieDetailActivity.binding;
                                if (binding == null) {
                                    ha.j_2.V0("binding");
                                    throw null;
                                }
                                // Here descriptionText itself goes to w0, while bindStreamData
                                // passed descriptionLayout to U for a missing description.
                                com.google.android.material.internal.k_2.w0(binding.descriptionText, true);
                            }
                        }
                    }
                    String duration = streamDataModel.getDuration();
                    // The runtime must be non-null and positive, but the text stored and shown
                    // comes from the info model's getDuration, not from the runtime number.
                    if ((duration == null || duration.length() == 0) && tMDBInfoModel.getRuntime() != null) {
                        Integer runtime = tMDBInfoModel.getRuntime();
                        ha.j_2.s(runtime);
                        if (runtime.intValue() > 0) {
                            streamDataModel.setDuration(tMDBInfoModel.getDuration());
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            ((DetailInfoBinding) binding.detailInfo).durationText.setText(streamDataModel.getDuration());
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).favouriteLayout, true);
                        }
                    }
                    // The vote average is applied only when it is positive and ratingBar still
                    // reads 0 or less. It is halved and passed through H0 for both bars, so 8.4
                    // becomes 4.2 before H0. infoLayout then goes to w0.
                    Number voteAverage = tMDBInfoModel.getVoteAverage();
                    if (voteAverage != null) {
                        double voteValue = voteAverage.doubleValue();
                        if (voteValue > 0.0d) {
                            binding = movieDetailActivity.binding;
                            if (binding == null) {
                                ha.j_2.V0("binding");
                                throw null;
                            }
                            // only used when the stream itself had no rating
                            if (((DetailInfoBinding) binding.detailInfo).ratingBar.getRating() <= 0.0f) {
                                binding = movieDetailActivity.binding;
                                if (binding == null) {
                                    ha.j_2.V0("binding");
                                    throw null;
                                }
                                RatingBar ratingBar = ((DetailInfoBinding) binding.detailInfo).ratingBar;
                                double stars = voteValue / 2;
                                ratingBar.setRating(com.bumptech.glide.c_2.H0(stars));
                                binding = movieDetailActivity.binding;
                                if (binding == null) {
                                    ha.j_2.V0("binding");
                                    throw null;
                                }
                                RatingBar ratingBarAlt = (RatingBar) binding.ratingBarAlt;
                                if (ratingBarAlt != null) {
                                    ratingBarAlt.setRating(com.bumptech.glide.c_2.H0(stars));
                                }
                                binding = movieDetailActivity.binding;
                                if (binding == null) {
                                    ha.j_2.V0("binding");
                                    throw null;
                                }
                                com.google.android.material.internal.k_2.w0(((DetailInfoBinding) binding.detailInfo).infoLayout, true);
                            }
                        }
                    }
                }
                return unit;
            }
            // Case 1 hands the whole argument to bindStreamData, which handles a null model
            // itself.
            case 1:
                bindStreamData(obj);
                return unit;
            case 2: {
                // Case 2 receives the favourite flag. u is called with the value and its parameter
                // name before the value is unboxed.
                Boolean isFav = (Boolean) obj;
                ha.j_2.u(isFav, "it");
                // The flag is stored on the activity and also kept locally. heartIcon gets the
                // local copy and the poster reads the stored field; both hold the same value at
                // this point.
                boolean favourite = movieDetailActivity.isFavourite = isFav;
                binding = movieDetailActivity.binding;
                if (binding == null) {
                    ha.j_2.V0("binding");
                    throw null;
                }
                ButtonBarBinding buttonBar = (ButtonBarBinding) binding.buttonBar;
                // When the button bar is absent, null is passed to c_2.U in place of the heart
                // icon.
                com.bumptech.glide.c_2.U(buttonBar != null ? buttonBar.heartIcon : null, favourite);
                binding = movieDetailActivity.binding;
                if (binding == null) {
                    ha.j_2.V0("binding");
                    throw null;
                }
                com.bumptech.glide.c_2.U(((DetailInfoBinding) binding.detailInfo).poster, movieDetailActivity.isFavourite);
                return unit;
            }
            default: {
                // The default case handles every type other than 0, 1 and 2. It takes a list of
                // stream models for the related-content row.
                ArrayList streamList = (ArrayList) obj;
                // drop the stream that is currently shown from the list
                if (streamList != null && !streamList.isEmpty()) {
                    // Removing through the list rather than the iterator works only because the
                    // loop breaks at once. Iterating further would throw
                    // ConcurrentModificationException. Only the first stream whose id matches is
                    // removed.
                    Iterator it = streamList.iterator();
                    while (it.hasNext()) {
                        StreamDataModel streamDataModel2 = (StreamDataModel) it.next();
                        String streamId = streamDataModel2.getStreamId();
                        StreamDataModel currentStream = movieDetailActivity.streamData;
                        // streamData is passed to s before its id is read. It is read inside the
                        // loop, so it is checked once per element visited.
                        ha.j_2.s(currentStream);
                        // Objects.equals lets two null ids match, so a stream without an id is
                        // removed when the current stream also has none.
                        if (Objects.equals(streamId, currentStream.getStreamId())) {
                            streamList.remove(streamDataModel2);
                            break;
                        }
                    }
                }
                // The emptiness test runs again after the removal. A list holding only the current
                // stream is now empty and takes the error path.
                if (streamList != null && !streamList.isEmpty()) {
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    // For a non-empty list, the progress bar and the empty text go to U and the
                    // header goes to w0. The recycler gets a horizontal layout manager and a
                    // StreamAdapter, and it is passed to w0 twice, before and after the header.
                    ProgressBar loadingProgress = (ProgressBar) binding.loadingProgress;
                    if (loadingProgress != null) {
                        com.google.android.material.internal.k_2.U(loadingProgress, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RecyclerView playlistRecycler = (RecyclerView) binding.playlistRecycler;
                    if (playlistRecycler != null) {
                        com.google.android.material.internal.k_2.w0(playlistRecycler, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView emptyText = (TextView) binding.emptyText;
                    if (emptyText != null) {
                        com.google.android.material.internal.k_2.U(emptyText, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RecyclerView playlistRecycler2 = (RecyclerView) binding.playlistRecycler;
                    if (playlistRecycler2 != null) {
                        playlistRecycler2.setLayoutManager(new LinearLayoutManager(movieDetailActivity, 0, false));
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView playlistHeader = binding.playlistHeader;
                    if (playlistHeader != null) {
                        com.google.android.material.internal.k_2.w0(playlistHeader, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RecyclerView playlistRecycler3 = (RecyclerView) binding.playlistRecycler;
                    if (playlistRecycler3 != null) {
                        com.google.android.material.internal.k_2.w0(playlistRecycler3, true);
                    }
                    // The adapter receives the list after removal, the activity's contentType and
                    // categoryId, false, and the settings helper. The helper must already be set,
                    // or V0 is called with "popUpHelper".
                    String streamTypeSelected = movieDetailActivity.contentType;
                    String seriesId = movieDetailActivity.categoryId;
                    PlayerMenuHelper popUpHelper = movieDetailActivity.settingsHelper;
                    if (popUpHelper == null) {
                        ha.j_2.V0("popUpHelper");
                        throw null;
                    }
                    StreamAdapter streamAdapter = new StreamAdapter(streamList, movieDetailActivity, streamTypeSelected, seriesId, false, popUpHelper);
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RecyclerView playlistRecycler4 = (RecyclerView) binding.playlistRecycler;
                    if (playlistRecycler4 != null) {
                        playlistRecycler4.setAdapter(streamAdapter);
                    }
                } else {
                    // A null or empty list sends the error layout, the header, the recycler and
                    // the progress bar to U, and only the empty text to w0. Each view is
                    // null-checked because the layout may not contain it.
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RelativeLayout errorLayout = binding.errorLayout;
                    if (errorLayout != null) {
                        com.google.android.material.internal.k_2.U(errorLayout, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView playlistHeader = binding.playlistHeader;
                    if (playlistHeader != null) {
                        com.google.android.material.internal.k_2.U(playlistHeader, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    RecyclerView playlistRecycler = (RecyclerView) binding.playlistRecycler;
                    if (playlistRecycler != null) {
                        com.google.android.material.internal.k_2.U(playlistRecycler, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    TextView emptyText = (TextView) binding.emptyText;
                    if (emptyText != null) {
                        com.google.android.material.internal.k_2.w0(emptyText, true);
                    }
                    binding = movieDetailActivity.binding;
                    if (binding == null) {
                        ha.j_2.V0("binding");
                        throw null;
                    }
                    ProgressBar loadingProgress = (ProgressBar) binding.loadingProgress;
                    if (loadingProgress != null) {
                        com.google.android.material.internal.k_2.U(loadingProgress, true);
                    }
                }
                return unit;
            }
        }
    }
}
