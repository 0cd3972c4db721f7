/*
 * Waits up to 20 seconds for the recording download to start, checking DownloadNotifier.isPaused
 * each second. When that flag is set, the timer swaps itself for a RecordingProgressTimer. If the
 * wait runs out, it may report failure.
 */
package app.cast;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import app.download.DownloadNotifier;

public final class RecordingStartTimer extends CountDownTimer {
    public final long duration;
    public final Context context;

    public RecordingStartTimer(Context context, long duration) {
        // The wait is fixed at 20 s; duration is only passed on to the progress timer.
        super(20000L, 1000L);
        this.duration = duration;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        this.cancel();
        // Failure is reported only while recording and not in the background, since the background
        // case is where RecordingObserver schedules retries.
        if (!DownloadNotifier.isInBackground && DownloadNotifier.isRecording) {
            DownloadNotifier.updateRecordingNotification(this.context, "failed");
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.e("onTick","Testing:" + millisUntilFinished);
        if (DownloadNotifier.isPaused) {
            Log.e("download started","Testing:" + millisUntilFinished);
            this.cancel();
            long duration = this.duration;
            Context context = this.context;
            DownloadNotifier.hideTimer = (new RecordingProgressTimer(context, duration)).start();
        }

    }
}
