/*
 * Inflates the YouTube player screen and wraps its root and player view in a YouTubePlayerBinding,
 * offered as a one-argument function through the shared INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velbevel.cineplay.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.binding.YouTubePlayerBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerBindingFactory extends BindingReference<YouTubePlayerBinding> implements Function1<LayoutInflater, YouTubePlayerBinding> {
    public static final YouTubePlayerBindingFactory INSTANCE = new YouTubePlayerBindingFactory();

    public YouTubePlayerBindingFactory() {
        super(1, YouTubePlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityYouTubePlayerBinding;", 0);
    }

    @Override
    public final YouTubePlayerBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater inflater = layoutInflater;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with no parent and without attaching, which leaves placing the
        // root to the caller.
        View inflate = inflater.inflate(R.layout.activity_you_tube_player, (ViewGroup) null, false);
        // id is set before the lookup so that the exception below can name the view that was not
        // found.
        int id = R.id.youtubePlayerView;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtubePlayerView);
        if (youTubePlayerView != null) {
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new YouTubePlayerBinding((RelativeLayout) inflate, youTubePlayerView);
        }
        // This is reached only when youtubePlayerView is absent, so the message ends with that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
