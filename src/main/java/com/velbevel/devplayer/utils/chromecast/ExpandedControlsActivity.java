/*
 * The full-screen Cast controller, which adds a menu from expanded_controller with a working Cast
 * route button.
 */
package com.velbevel.devplayer.utils.chromecast;

import android.view.Menu;

import com.velbevel.cineplay.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class ExpandedControlsActivity extends ExpandedControllerActivity {
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // The menu must be inflated first, because the route button is bound to the
        // media_route_menu_item entry inside it.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // Returning true makes the menu show.
        return true;
    }
}
