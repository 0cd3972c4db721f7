/*
 * Static one-line wrappers around Android APIs. They create and look up notification channels, set
 * a builder's channel id, register a receiver with flags, set a configuration's colorMode and clip
 * a canvas outside a rectangle. setRecordingChannelId and createRecordingChannel use the same
 * channel id, so notifications built with the first go to the channel made by the second.
 */
package app.gms.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class NotificationChannels {

    public static Notification.Builder setRecordingChannelId(Notification.Builder builder) {
        return builder.setChannelId("ksjadf87");
    }

    public static NotificationChannel createRecordingChannel() {
        return new NotificationChannel("ksjadf87", "Recording...", 2);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notifMgr) {
        // Returns null when no channel with this id has been created yet.
        return notifMgr.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // Builds the channel under the same id that getAvailabilityChannel looks up, so the lookup
        // finds it once the channel is registered.
        return new NotificationChannel("com.google.android.gms.availability",
            channelName,
            4);
    }

    public static void doNothing() {
    }

    public static void registerReceiverWithFlags(Context context,
                                                 BroadcastReceiver receiver,
                                                 IntentFilter filter,
                                                 int flags) {
        // The receiver stays registered until it is unregistered through the same Context.
        context.registerReceiver(receiver, filter, flags);
    }

    public static void setColorMode(Configuration configuration,
                                    int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas,
                                   RectF rect) {
        canvas.clipOutRect(rect);
    }
}
