/*
 * Counts down the recording length one second at a time and keeps notification 12345 showing
 * elapsed and total time. The elapsed count lives in DownloadNotifier.vibratePattern[0], so it
 * persists in shared static state rather than in the timer. RecordingStartTimer creates this timer
 * and stores it in DownloadNotifier.hideTimer, which this timer itself cancels when it finishes or
 * when it sees a completed download.
 */
package app.cast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;

import com.velbevel.cineplay.R;

import app.gms.util.NotificationChannels;
import androidx.core.app.NotificationCompat;
import app.download.DownloadNotifier;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingProgressTimer extends CountDownTimer {
    public final long duration;
    public final Context context;

    public RecordingProgressTimer(Context context, long duration) {
        // duration is in milliseconds and ticks come every second, so a 90000 ms recording gives
        // about 90 ticks.
        super(duration, 1000L);

        this.duration = duration;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        NotificationManager manager = DownloadNotifier.notificationManager;
        if (manager != null) {
            manager.cancelAll();
        }

        CountDownTimer hideTimer = DownloadNotifier.hideTimer;
        if (hideTimer != null) {
            hideTimer.cancel();
        }

        DownloadNotifier.isCancelled = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        // The shown time is the count before this tick
        long elapsed = DownloadNotifier.vibratePattern[0];
        DownloadNotifier.vibratePattern[0] = elapsed + 1;
        if (Build.VERSION.SDK_INT >= 26) {
            // duration / 1000 converts to seconds for display. With duration 90000 and elapsed 5,
            // the title shows the formatted 5 and 90.
            DownloadNotifier.notification = NotificationChannels.setRecordingChannelId(new Notification.Builder(this.context).setContentTitle("Recording.. " + DownloadNotifier.formatDuration(elapsed) + " - " + DownloadNotifier.formatDuration(this.duration / 1000)).setSmallIcon(R.mipmap.ic_launcher)).setSound(null, null).build();
            // Creating an existing channel again is a no-op in Android, so each tick only ensures
            // the channel exists before notify.
            NotificationChannel channel = NotificationChannels.createRecordingChannel();
            NotificationManager manager = DownloadNotifier.notificationManager;
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            manager = DownloadNotifier.notificationManager;
            if (manager != null) {
                manager.notify(12345, DownloadNotifier.notification);
            }
        } else {
            // Below API 26 only the text of the shared builder changes; the title and icon stay as
            // RecordingObserver set them.
            NotificationCompat.Builder builder = DownloadNotifier.notificationBuilder;
            if (builder != null) {
                String text = "Recording..." + DownloadNotifier.formatDuration(elapsed) + " - " + DownloadNotifier.formatDuration(this.duration / 1000);
                builder.setContentText(text);
            }

            NotificationManager manager = DownloadNotifier.notificationManager;
            if (manager != null) {
                NotificationCompat.Builder currentBuilder = DownloadNotifier.notificationBuilder;
                Intrinsics.checkNotNull(currentBuilder);
                manager.notify(12345, currentBuilder.build());
            }
        }

        // Once the download is marked completed, the next tick removes the notification and stops
        // this timer.
        if (DownloadNotifier.downloadCompleted) {
            NotificationManager manager = DownloadNotifier.notificationManager;
            if (manager != null) {
                manager.cancelAll();
            }

            CountDownTimer hideTimer = DownloadNotifier.hideTimer;
            if (hideTimer != null) {
                hideTimer.cancel();
            }
        }

        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            // Written on every tick, so the status stays "processing" while the timer runs.
            editor.putString("recording_current_status", "processing");
            editor.apply();
        }

    }
}
