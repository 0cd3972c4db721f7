/*
 * YouTube player listener shared by the movie and series detail screens: type 0 serves movies and
 * any other value serves series. When the player is ready, it stores the player on the first
 * activity and reads the matching autoplay preference. It then either loads the trailer, which
 * starts playback, or only cues it. On a player error, it releases the player view and passes the
 * view and the fallback layout to k_2 helpers. Trailer data and the binding come from the second
 * activity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPreferences;
import app.ui.binding.ActivityMovieDetailBinding;
import app.ui.binding.ActivitySeriesDetailBinding;
import app.ui.binding.SortAlertBoxBinding;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class TrailerPlayerListener extends AbstractYouTubePlayerListener {
    /**
     * First activity; onReady stores the YouTubePlayer on it, cast as a movie or series screen
     * depending on type.
     */
    public final AppCompatActivity movieActivity;
    /**
     * Player view that is released and passed to k_2.U when playback fails.
     */
    public final YouTubePlayerView playerView;
    public final int type;

    public TrailerPlayerListener(AppCompatActivity appCompatActivity, AppCompatActivity appCompatActivity2, YouTubePlayerView youTubePlayerView, int type) {
        this.type = type;
        this.movieActivity = appCompatActivity;
        this.seriesActivity = appCompatActivity2;
        this.playerView = youTubePlayerView;
    }

    /**
     * Second activity; it supplies the trailer ID through streamData or streamModel, and the
     * binding used on error.
     */
    public final AppCompatActivity seriesActivity;

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        int type = this.type;
        AppCompatActivity obj = this.seriesActivity;
        AppCompatActivity obj2 = this.movieActivity;
        // Default trailer ID: if the model or its trailer is missing, an empty string reaches
        // loadVideo or cueVideo.
        String str = "";
        // Autoplay stays off when the preferences object is not available.
        boolean autoPlay = false;
        switch (type) {
            case 0:
                ha.j_2.v(youTubePlayer, "youTubePlayer");
                ((MovieDetailActivity) obj2).trailerPlayer = youTubePlayer;
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    autoPlay = sharedPreferences.getBoolean("autoPlayMovieTrailer", false);
                }
                // With autoPlayMovieTrailer true, loadVideo starts playback from 0 seconds;
                // otherwise cueVideo prepares the same video without playing it.
                if (autoPlay) {
                    StreamDataModel streamDataModel = ((MovieDetailActivity) obj).streamData;
                    if (streamDataModel != null) {
                        String youtubeTrailer = streamDataModel.getYoutubeTrailer();
                        if (youtubeTrailer != null) {
                            str = youtubeTrailer;
                        }
                    }
                    youTubePlayer.loadVideo(str, 0.0f);
                    return;
                }
                StreamDataModel streamDataModel2 = ((MovieDetailActivity) obj).streamData;
                if (streamDataModel2 != null) {
                    String youtubeTrailer2 = streamDataModel2.getYoutubeTrailer();
                    if (youtubeTrailer2 != null) {
                        str = youtubeTrailer2;
                    }
                }
                youTubePlayer.cueVideo(str, 0.0f);
                return;
            // Any type other than 0 follows the same steps for a series, using the
            // autoPlaySeriesTrailer key and the streamModel field.
            default:
                ha.j_2.v(youTubePlayer, "youTubePlayer");
                ((SeriesDetailActivity) obj2).youTubePlayer = youTubePlayer;
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 != null) {
                    autoPlay = sharedPreferences2.getBoolean("autoPlaySeriesTrailer", false);
                }
                if (autoPlay) {
                    StreamDataModel streamDataModel3 = ((SeriesDetailActivity) obj).streamModel;
                    if (streamDataModel3 != null) {
                        String youtubeTrailer3 = streamDataModel3.getYoutubeTrailer();
                        if (youtubeTrailer3 != null) {
                            str = youtubeTrailer3;
                        }
                    }
                    youTubePlayer.loadVideo(str, 0.0f);
                    return;
                }
                StreamDataModel streamDataModel4 = ((SeriesDetailActivity) obj).streamModel;
                if (streamDataModel4 != null) {
                    String youtubeTrailer4 = streamDataModel4.getYoutubeTrailer();
                    if (youtubeTrailer4 != null) {
                        str = youtubeTrailer4;
                    }
                }
                youTubePlayer.cueVideo(str, 0.0f);
                return;
        }
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerState) {
        int type = this.type;
        AppCompatActivity obj = this.seriesActivity;
        YouTubePlayerView youTubePlayerView = this.playerView;
        switch (type) {
            case 0:
                ha.j_2.v(youTubePlayer, "youTubePlayer");
                // The player view is released before the layout changes, so it is not used for
                // playback after an error.
                youTubePlayerView.release();
                ActivityMovieDetailBinding activityMovieDetailBinding = ((MovieDetailActivity) obj).binding;
                // A null movie binding calls V0 with the field name and throws before k_2.U runs;
                // a null include or content layout is only skipped, and k_2.U on the player view
                // still runs.
                if (activityMovieDetailBinding != null) {
                    SortAlertBoxBinding sortAlertBoxBinding = (SortAlertBoxBinding) activityMovieDetailBinding.includeLayout;
                    if (sortAlertBoxBinding != null) {
                        RelativeLayout relativeLayout = sortAlertBoxBinding.contentLayout;
                        if (relativeLayout != null) {
                            com.google.android.material.internal.k_2.w0(relativeLayout, true);
                        }
                    }
                    com.google.android.material.internal.k_2.U(youTubePlayerView, true);
                    return;
                }
                ha.j_2.V0("binding");
                throw null;
            default:
                ha.j_2.v(youTubePlayer, "youTubePlayer");
                youTubePlayerView.release();
                // For series, getBinding is used with no null check on the binding; only
                // trailerOverlay may be missing.
                ActivitySeriesDetailBinding activitySeriesDetailBinding = (ActivitySeriesDetailBinding) ((SeriesDetailActivity) obj).getBinding();
                RelativeLayout relativeLayout2 = activitySeriesDetailBinding.trailerOverlay;
                if (relativeLayout2 != null) {
                    com.google.android.material.internal.k_2.w0(relativeLayout2, true);
                }
                com.google.android.material.internal.k_2.U(youTubePlayerView, true);
                return;
        }
    }
}
