package app.channels;

import android.app.Notification;
import android.app.NotificationChannel;

/**
 * The recording notification's channel (API 26 and later), as app.gms.util.NotificationChannels
 * makes it: id "ksjadf87", low importance.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    /** Nothing to prepare: the channel is made by createChannel. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        return app.gms.util.NotificationChannels.createRecordingChannel();
    }

    public static Notification.Builder applyChannel(Notification.Builder builder) {
        return app.gms.util.NotificationChannels.setRecordingChannelId(builder);
    }
}
