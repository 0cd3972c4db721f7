package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in: androidx.mediarouter is not among the served libraries here; a plain button view for
 * choosing a cast route. CastButtonFactory sets its route selector (the control category of the
 * receiver app), which nothing reads here.
 */
public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The library takes a MediaRouteSelector and keeps it; this one only rejects null.
     */
    public void setRouteSelector(String selector) {
        if (selector == null) {
            throw new IllegalArgumentException("selector must not be null");
        }
    }
}
