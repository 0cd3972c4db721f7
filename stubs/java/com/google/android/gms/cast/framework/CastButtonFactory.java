package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Stand-in: Google Cast's framework is not served by the registry; wires a media route button to
 * the receiver app of the CastContext's options (its route category), in a layout or as the
 * action view of a menu item.
 */
public final class CastButtonFactory {
    private static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastOptions options = CastContext.getSharedInstance(context).getCastOptions();
        String appId = options != null ? options.getReceiverApplicationId() : null;
        button.setRouteSelector(appId == null ? CATEGORY_CAST : CATEGORY_CAST + "/" + appId);
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        // The library sets the selector on the item's MediaRouteActionProvider; here a new button
        // becomes the item's action view instead.
        MediaRouteButton button = new MediaRouteButton(context);
        setUpMediaRouteButton(context, button);
        item.setActionView(button);
        return item;
    }
}
