/*
 * Restarts a recording download after a delay. Each run raises the shared retry count in
 * DownloadNotifier, shows a "Retrying (n/5)" toast and calls DownloadNotifier.startDownload again.
 * RecordingObserver posts this task with variant 0 or 1, and both branches do the same steps.
 */
package app.cast;

import android.content.Context;

import com.velbevel.devplayer.activities.AppActivity;

import app.download.DownloadNotifier;
import app.model.FileInfo;
import toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RetryDownloadTask implements Runnable {
    /**
     * Selects the switch branch: 0 takes the first case, and any other value takes the default
     * one.
     */
    public final int variant;
    public final Context context;
    public final FileInfo fileName;
    /**
     * Passed to startDownload in its start-byte position.
     */
    public final long duration;
    public final String downloadingUrl;

    public RetryDownloadTask(Context context, FileInfo fileName, long duration, String downloadingUrl, int variant) {
        this.variant = variant;
        this.context = context;
        this.fileName = fileName;
        this.duration = duration;
        this.downloadingUrl = downloadingUrl;
    }


    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Context $context = this.context;
                Intrinsics.checkNotNullParameter($context, "$context");
                FileInfo $fileName = this.fileName;
                Intrinsics.checkNotNullParameter($fileName, "$fileName");
                long $startByte = this.duration;
                String $downLoadingURL = this.downloadingUrl;
                Intrinsics.checkNotNullParameter($downLoadingURL, "$downLoadingURL");

                // The count is raised before the message is built, so with retryCount 2 the toast
                // reads "Retrying (3/5)". RecordingObserver stops scheduling once the count
                // reaches 5.
                DownloadNotifier.retryCount = DownloadNotifier.retryCount + 1;
                String str = "Retrying (" + DownloadNotifier.retryCount + "/5)";
                // The built message always has text, so the toast is shown on every run.
                if (!(str == null || str.length() == 0)) {
                    int mode = ExternalPlayerClickListener.mode;
                    AppActivity activity = AppActivity.instance;
                    ToastHelper.show(3000, 3, str);
                }
                // The file name value is cast to String, so a non-String value throws
                // ClassCastException here.
                DownloadNotifier.startDownload($context, (String) $fileName.value, $startByte, $downLoadingURL);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.context, "$context");
                FileInfo fileInfo = this.fileName;
                Intrinsics.checkNotNullParameter(fileInfo, "$fileName");
                long startByte = this.duration;
                String url = this.downloadingUrl;
                Intrinsics.checkNotNullParameter(url, "$downLoadingURL");
                DownloadNotifier.retryCount = DownloadNotifier.retryCount + 1;
                String message = "Retrying (" + DownloadNotifier.retryCount + "/5)";
                boolean hasText = message.length() != 0;
                boolean isEmpty = !hasText;
                if (!isEmpty) {
                    int mode = ExternalPlayerClickListener.mode;
                    AppActivity activity = AppActivity.instance;
                    ToastHelper.show(3000, 3, message);
                }
                // Same restart as case 0, using the fields directly.
                DownloadNotifier.startDownload(this.context, (String) fileInfo.value, startByte, url);

        }
    }
}
