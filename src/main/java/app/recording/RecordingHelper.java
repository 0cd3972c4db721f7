/*
 * startRecording marks a recording as running and builds the channel's live url from the saved
 * server url, username, password, stream id and live format. It then hands that url, the file name
 * and the duration to DownloadNotifier.
 */
package app.recording;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.DownloadNotifier;
import app.prefs.AppPreferences;

/**
 * Starts the recording of a live channel: the status becomes "processing" (the menus refuse a
 * second recording while it lasts), and the channel's live url is downloaded into fileName for
 * durationMs by DownloadNotifier, whose observer stops it when the time is up.
 */
public final class RecordingHelper {
    private RecordingHelper() {
    }

    public static void startRecording(Context context, String fileName, long durationMs, String streamId) {
        DownloadNotifier.saveRecordingStatus("processing");
        SharedPreferences preferences = AppPreferences.preferences;
        String url = preferences != null ? preferences.getString("url", "") : "";
        String username = preferences != null ? preferences.getString("username", "") : "";
        String password = preferences != null ? preferences.getString("password", "") : "";
        // Only one trailing slash is trimmed. Example: url "base/", user "u", password "p", stream
        // "7" and no format give "base/live/u/p/7.ts".
        if (url.endsWith("/")) {
            // The saved url ends with "/" (the login keeps it so).
            url = url.substring(0, url.length() - 1);
        }
        String format = AppPreferences.getString("live_format", "");
        // An empty live_format falls back to ".ts". A set format is appended as it is, so it must
        // carry its own leading dot.
        String streamUrl = url + "/live/" + username + "/" + password + "/" + streamId
                + (format != null && format.length() > 0 ? format : ".ts");
        DownloadNotifier.startDownload(context, fileName, durationMs, streamUrl);
    }
}
