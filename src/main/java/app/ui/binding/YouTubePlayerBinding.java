/*
 * Holds the trailer screen's two views, the RelativeLayout root and the player view. Both are
 * passed in already inflated and stay fixed for the binding's life.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of the trailer player screen (activity_you_tube_player).
 */
public final class YouTubePlayerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final YouTubePlayerView youtubePlayerView;

    public YouTubePlayerBinding(RelativeLayout rootView, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    /**
     * Returns the root under its RelativeLayout type, narrowing View.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
