/*
 * Drives the notification side of a recording download as an Rx observer. Subscription marks
 * recording as started in preferences, clears earlier notifications, posts an indeterminate
 * "Recording" notification under id 12345 and starts a RecordingStartTimer, which later hands over
 * to RecordingProgressTimer. Each emitted value then decides between reporting completion,
 * reporting failure, or posting a RetryDownloadTask after ten seconds, using the retry counter and
 * flags kept as static state in DownloadNotifier.
 */
package app.cast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;

import app.gms.util.NotificationChannels;
import androidx.core.app.NotificationCompat;
import context.AppContext;
import app.database.ToastMaker;
import app.download.DownloadNotifier;
import app.model.FileInfo;
import app.prefs.AppPreferences;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingObserver implements Observer<Object> {
    public final Context context;
    /**
     * Passed to the timers as the recording length in milliseconds, and to RetryDownloadTask,
     * which hands it to startDownload in the start-byte position.
     */
    public final long duration;
    /**
     * Only whether its value is null is read, and that picks which branch of onNext runs.
     */
    public final FileInfo downloadResult;
    /**
     * Its value is cast to String and used as the file name when a retry restarts the download.
     */
    public final FileInfo fileName;
    public final String downloadingUrl;

    public RecordingObserver(Context context, long duration, FileInfo downloadResult, FileInfo fileName, String downloadingUrl) {
        this.context = context;
        this.duration = duration;
        this.downloadResult = downloadResult;
        this.fileName = fileName;
        this.downloadingUrl = downloadingUrl;
    }


    @Override
    public final void onSubscribe(Disposable handle) {
        Intrinsics.checkNotNullParameter(handle, "d");
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putBoolean("recording_status", true);
            editor.apply();
        }

        NotificationManager manager = DownloadNotifier.notificationManager;
        if (manager != null) {
            manager.cancelAll();
        }

        NotificationManager lastManager = DownloadNotifier.lastNotificationManager;
        if (lastManager != null) {
            lastManager.cancelAll();
        }

        if (!DownloadNotifier.isInBackground) {
            int mode = ExternalPlayerClickListener.mode;
            AppActivity activity = AppActivity.instance;
            ToastHelper.show(3000, 1, "Recording Started");
        }

        Context context = this.context;
        DownloadNotifier.notificationManager = (NotificationManager) context.getSystemService("notification");
        DownloadNotifier.notificationBuilder = new NotificationCompat.Builder(context, (String) null);
        // From API 26 a notification needs a channel, so the channel is created before notify.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationChannels.createRecordingChannel();
            DownloadNotifier.notification = NotificationChannels.setRecordingChannelId(new Notification.Builder(context).setContentTitle("Recording").setContentText("Recording...").setSmallIcon(R.mipmap.ic_launcher)).setProgress(100, 0, true).build();
            NotificationManager channelManager = DownloadNotifier.notificationManager;
            if (channelManager != null) {
                channelManager.createNotificationChannel(channel);
            }

            NotificationManager notifyManager = DownloadNotifier.notificationManager;
            if (notifyManager != null) {
                // Id 12345 is shared with RecordingProgressTimer, so its updates replace this
                // notification rather than adding new ones.
                notifyManager.notify(12345, DownloadNotifier.notification);
            }
        } else {
            NotificationCompat.Builder builder = DownloadNotifier.notificationBuilder;
            Intrinsics.checkNotNull(builder);
            builder.setContentTitle("Recording");
            builder.setProgress(100, 0, true);
            builder.setContentText("Recording...");
            builder.setSmallIcon(R.drawable.ic_record);
            NotificationManager notifyManager = DownloadNotifier.notificationManager;
            if (notifyManager != null) {
                NotificationCompat.Builder currentBuilder = DownloadNotifier.notificationBuilder;
                Intrinsics.checkNotNull(currentBuilder);
                notifyManager.notify(12345, currentBuilder.build());
            }
        }

        CountDownTimer stopTimer = DownloadNotifier.stopTimer;
        if (stopTimer != null) {
            stopTimer.cancel();
        }

        DownloadNotifier.stopTimer = (new RecordingStartTimer(context, this.duration)).start();
    }

    @Override
    public final void onNext(Object result) {
        ((Boolean) result).booleanValue();
        Context context = this.context;

        try {
            if (this.downloadResult.value != null) {
                SharedPreferences preferences = AppPreferences.preferences;
                // When preferences are missing, the test is false and the retry path runs. A
                // missing key reads as true, so only an explicit false reports completion.
                if (preferences != null ? !preferences.getBoolean("recording_status", true) : false) {
                    DownloadNotifier.updateRecordingNotification(context, "completed");
                } else {

                    if (DownloadNotifier.isInBackground) {
                        // Retries stop at five. With retryCount at 5 the failure is reported;
                        // otherwise a retry is scheduled and RetryDownloadTask raises the count,
                        // so 4 becomes 5 and the next value fails.
                        if (DownloadNotifier.retryCount >= 5) {
                            int mode = ExternalPlayerClickListener.mode;
                            AppActivity activity = AppActivity.instance;
                            ToastMaker.make(3000, 3, AppContext.get(), "failed").show();
                            DownloadNotifier.isInBackground = false;
                            DownloadNotifier.isRecording = true;
                            DownloadNotifier.updateRecordingNotification(context, "failed");
                        } else {
                            DownloadNotifier.isInBackground = true;
                            Handler handler = new Handler(Looper.getMainLooper());
                            Context taskContext = this.context;
                            FileInfo taskFileName = this.fileName;
                            long taskDuration = this.duration;
                            String taskUrl = this.downloadingUrl;
                            // Variant 0 is used when a download result exists and variant 1 when
                            // it does not. Both restart after 10000 ms on the main looper.
                            handler.postDelayed(
                                    new RetryDownloadTask(taskContext, taskFileName, taskDuration, taskUrl, 0), 10000L);
                        }
                    }
                }
            } else if (DownloadNotifier.isInBackground) {
                if (DownloadNotifier.retryCount >= 5) {
                    DownloadNotifier.isInBackground = false;
                    DownloadNotifier.isRecording = true;
                    DownloadNotifier.updateRecordingNotification(context, "failed");
                } else {
                    DownloadNotifier.isInBackground = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    Context taskContext = this.context;
                    FileInfo taskFileName = this.fileName;
                    long taskDuration = this.duration;
                    String taskUrl = this.downloadingUrl;
                    handler.postDelayed(new RetryDownloadTask(taskContext, taskFileName, taskDuration, taskUrl, 1), 10000L);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            DownloadNotifier.isRecording = true;
            DownloadNotifier.updateRecordingNotification(context, "failed");
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are only printed; no notification or flag changes.
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }
}
