/*
 * Plays one trailer in the embedded YouTube player. initViews turns the "youtube_trailer" extra
 * into a bare id and stores it in videoId. observeViewModel ties the player view to the screen's
 * lifecycle and loads that id once the player reports that it is ready.
 */
package com.velbevel.devplayer.activities;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.BaseBindingActivity;
import app.ui.YouTubePlayerBindingFactory;
import app.ui.binding.YouTubePlayerBinding;

/**
 * Trailer screen: plays the "youtube_trailer" extra of a movie or series (a video id, or a YouTube
 * link holding one) in the YouTube player view.
 */
public final class YouTubePlayerActivity extends BaseBindingActivity {
    public static final int DEFAULT_ID = 0;

    /** The video id that the player loads once it is ready. */
    public String videoId = "";

    public YouTubePlayerActivity() {
        super(YouTubePlayerBindingFactory.INSTANCE);
    }

    @Override
    public final void initViews() {
        String trailer = getIntent().getStringExtra("youtube_trailer");
        // A missing extra becomes the empty string, which leaves videoId empty so that nothing is
        // loaded.
        videoId = videoIdOf(trailer != null ? trailer : "");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        YouTubePlayerView playerView = ((YouTubePlayerBinding) getBinding()).youtubePlayerView;
        // The view follows this screen's lifecycle, so it pauses and is released with it.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Nothing is loaded for an empty id; the player stays ready but idle.
                if (!videoId.isEmpty()) {
                    // The second argument starts playback at 0 seconds.
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
    }

    /**
     * The panels give either the bare id or a link: watch?v=ID, youtu.be/ID or embed/ID; whatever
     * follows the id (&, ?, #) is dropped.
     */
    public static String videoIdOf(String trailer) {
        String id = trailer.trim();
        int start = -1;
        // "v=" is tested first; for example, "watch?v=abc12&t=30" starts after "v=" at
        // "abc12&t=30", and the & cut below leaves "abc12".
        if (id.contains("v=")) {
            start = id.indexOf("v=") + 2;
        } else if (id.contains("youtu.be/")) {
            start = id.indexOf("youtu.be/") + 9;
        } else if (id.contains("/embed/")) {
            start = id.indexOf("/embed/") + 7;
        }
        if (start >= 0) {
            id = id.substring(start);
        }
        // Each separator cuts the id at its first occurrence, in turn; "xyz?si=1" taken from a
        // youtu.be link loses "?si=1", and a bare id without these characters is returned whole
        // after trimming.
        for (char end : new char[]{'&', '?', '#', '/'}) {
            int cut = id.indexOf(end);
            if (cut >= 0) {
                id = id.substring(0, cut);
            }
        }
        return id;
    }
}
