/*
 * Acts as a Picasso callback for a movie detail image: a loaded image makes the view visible,
 * while a failure hides it and asks MovieDetailActivity to loadBackdrop instead.
 */
package app.ui;

import android.widget.ImageView;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.squareup.picasso.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback implements Callback {
    public final ImageView imageView;
    public final MovieDetailActivity activity;

    public ImageLoadCallback(ImageView imageView, MovieDetailActivity movieDetailActivity) {
        this.imageView = imageView;
        this.activity = movieDetailActivity;
    }

    @Override
    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        // 8 is View.GONE, so the failed image also gives up its layout space.
        this.imageView.setVisibility(8);
        this.activity.loadBackdrop();
    }

    @Override
    public final void onSuccess() {
        this.imageView.setVisibility(0);
    }
}
