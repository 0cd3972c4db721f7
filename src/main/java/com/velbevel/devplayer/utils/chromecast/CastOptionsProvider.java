/*
 * Supplies the Cast framework's options. Both the media notification and the expanded controller
 * open ExpandedControlsActivity, CastImagePicker chooses the artwork, and "CC1AD845" is set as the
 * receiver application ID.
 */
package com.velbevel.devplayer.utils.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import app.cast2.CastImagePicker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(@NotNull Context context) {
        // A tap on the Cast media notification opens ExpandedControlsActivity, found by its class
        // name.
        NotificationOptions notificationOptions = new NotificationOptions.Builder().setTargetActivityClassName(ExpandedControlsActivity.class.getName()).build();
        // The same activity class is named again as the expanded controller, so the notification
        // and the mini-controller lead to one screen.
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setImagePicker(new CastImagePicker(0)).setNotificationOptions(notificationOptions).setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName()).build();
        return new CastOptions.Builder().setReceiverApplicationId("CC1AD845").setCastMediaOptions(mediaOptions).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(@NotNull Context context) {
        // Returning null means no session providers beyond the default Cast one are added.
        return null;
    }
}
