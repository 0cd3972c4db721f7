/*
 * Gathers static text helpers that read either the context from AppActivity.instance or the clock;
 * none keeps state, and each builds its own formatter per call. When that context is null, name
 * and version come back empty instead of failing.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small text helpers of the screens: the app's name and version (update screen), the backup
 * file's time stamp, a catch-up day's header, and the error log of the database jobs.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The app's label, read through the Application. */
    public static String getAppName() {
        Context context = AppActivity.instance;
        return context == null ? "" : context.getString(R.string.app_name);
    }

    /** The installed version name ("" when the package manager does not know it). */
    public static String getAppVersion() {
        Context context = AppActivity.instance;
        // Any exception from the package manager, not just a missing package, also yields the
        // empty string.
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The time stamp in a backup file's suggested name: backup&lt;stamp&gt;.dev. */
    public static String getBackupTimestamp() {
        // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** A catch-up day ("yyyy-MM-dd") as its header shows it; text that is no such day stays. */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // The parser is lenient by default, so out-of-range fields roll over rather than fail,
            // and text after a valid day is ignored.
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            // Only the output follows the device locale, so day and month names are localised
            // while parsing stays fixed.
            return new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(day);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Logs a database job's error under the database's class name. */
    public static void reportDatabaseError(Object database, String message) {
        Log.e(database == null ? "Database" : database.getClass().getSimpleName(), String.valueOf(message));
    }
}
