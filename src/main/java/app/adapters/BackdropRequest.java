/*
 * Bundles the three values one backdrop image load needs, so the code that finishes the load can
 * reach the loading view and a context from a single object.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

/**
 * One backdrop page's load: the page position (item), the loading view hidden when the load ends,
 * and the owner whose context is told when the load fails.
 */
public final class BackdropRequest {
    public final Owner owner;
    public final View loadingView;
    public final int item;

    public BackdropRequest(Owner owner, View loadingView, int item) {
        this.owner = owner;
        this.loadingView = loadingView;
        this.item = item;
    }

    /** The adapter side of a request: only its context is read. */
    public static class Owner {
        /**
         * The only state an Owner carries; nothing else is read from it.
         */
        public final Context context;

        public Owner(Context context) {
            this.context = context;
        }
    }
}
