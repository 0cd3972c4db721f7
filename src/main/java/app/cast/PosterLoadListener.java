/*
 * Image-load callbacks for a BackdropRequest. Both hide the request's loading view when the
 * request and view are non-null. onTargetReady also asks an owning MovieDetailActivity to scroll
 * to the next backdrop for the request's item. With a null request, both callbacks do nothing.
 */
package app.cast;

import android.content.Context;
import android.view.View;

import com.velbevel.devplayer.activities.MovieDetailActivity;

import app.adapters.BackdropRequest;
import com.bumptech.glide.load.DataSource;
import app.imageload.ImageLoadListener;
import app.ui.target.Target;

public final class PosterLoadListener implements ImageLoadListener {
    public final BackdropRequest request;

    public PosterLoadListener(BackdropRequest request) {
        this.request = request;
    }

    public final void onTargetReady(Target target) {
        BackdropRequest request = this.request;
        if (request != null) {
            View view = request.loadingView;
            if (view != null) {
                view.setVisibility(8);
            }
            // request.owner is dereferenced without a check. Only a MovieDetailActivity context
            // triggers the scroll; any other context just gets the loading view hidden.
            Context context = request.owner.context;
            if (context instanceof MovieDetailActivity) {
                ((MovieDetailActivity) context).scrollToNextBackdrop(request.item);
            }
        }
    }

    public final void onImageLoaded(Object obj, Object model, DataSource dataSource) {
        BackdropRequest request = this.request;
        if (request != null) {
            View view = request.loadingView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }
}
