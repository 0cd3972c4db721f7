/*
 * Runs one recording inside an RxJava Observable: subscribe resets the shared DownloadNotifier
 * flags, opens an HTTP connection with the stored user agent, and copies the response body to a
 * file in 8 KB chunks until a stop condition holds. Besides the emitter, it signals through shared
 * state: the DownloadNotifier flags, the recording_status preference and result.value. The emitter
 * gets one Boolean, true when a path was stored, and then completes.
 */
package app.cast;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.DownloadNotifier;
import app.model.FileInfo;
import app.prefs.AppPreferences;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * The work of a recording (DownloadNotifier.startDownload): writes the live stream at url into
 * folder/fileName until durationMs have passed, the progress timer ends (isCancelled), the user
 * stops it (recording_status false) or the stream ends. Once the first bytes arrive isPaused is
 * set, which lets RecordingStartTimer hand over to the progress timer. A finished recording leaves
 * its path in result and recording_status false, which RecordingObserver reads as "completed"; a
 * failed one leaves result empty, which it retries.
 */
public final class RecordingSource implements ObservableOnSubscribe<Boolean> {
    public final String url;
    public final FileInfo folder;
    public final FileInfo fileName;
    public final FileInfo result;
    public final long durationMs;

    public RecordingSource(String url, FileInfo folder, FileInfo fileName, FileInfo result, long durationMs) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.result = result;
        this.durationMs = durationMs;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // The flags are reset before any I/O, so a cancel flag left by an earlier recording cannot
        // end this one after its first chunk.
        DownloadNotifier.isPaused = false;
        DownloadNotifier.isCancelled = false;
        DownloadNotifier.downloadCompleted = false;
        DownloadNotifier.vibratePattern[0] = 0L;
        // Cleared first, so any failure below leaves it null and the emitted value false.
        result.value = null;
        HttpURLConnection connection = null;
        try {
            File directory = new File(String.valueOf(folder.value));
            if (!directory.exists()) {
                // If the folder cannot be made, opening the FileOutputStream throws and the catch
                // below handles it.
                directory.mkdirs();
            }
            File file = new File(directory, String.valueOf(fileName.value));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // When the stored agent is empty, no User-Agent header is set and HttpURLConnection's
            // default is sent.
            String userAgent = AppPreferences.getString("userAgent", "CPP");
            if (userAgent != null && userAgent.length() > 0) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            long start = System.currentTimeMillis();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // The disposal check runs before each read, so disposing stops the copy at the
                // next chunk; the other stop checks run only after a chunk is written, so at least
                // one chunk is kept. For example, with durationMs 60000 the loop ends at the first
                // chunk written 60 s or more after start.
                while (!emitter.isDisposed() && (read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    DownloadNotifier.isPaused = true;
                    if (System.currentTimeMillis() - start >= durationMs || DownloadNotifier.isCancelled
                            || !isRecordingWanted()) {
                        break;
                    }
                }
            }
            // The end of the time, of the stream or a stop all finish the recording.
            stopRecording();
            // Reached on every normal exit from the loop, including a stream that ended early, so
            // a partial file still counts as a result.
            result.value = file.getAbsolutePath();
        } catch (Exception e) {
            // Any exception, such as a failed connect or write, leaves result.value null and
            // recording_status unchanged; the emitter gets false instead of an error.
            Log.e("RecordingSource", "recording failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        emitter.onNext(Boolean.valueOf(result.value != null));
        emitter.onComplete();
    }

    private static boolean isRecordingWanted() {
        SharedPreferences preferences = AppPreferences.preferences;
        // No preferences yet counts as wanted, and a missing key defaults to true, so only an
        // explicit false stops the copy.
        return preferences == null || preferences.getBoolean("recording_status", true);
    }

    private static void stopRecording() {
        SharedPreferences.Editor editor = AppPreferences.editor;
        // apply writes in the background; with a null editor the preference is not written.
        if (editor != null) {
            editor.putBoolean("recording_status", false);
            editor.apply();
        }
    }
}
