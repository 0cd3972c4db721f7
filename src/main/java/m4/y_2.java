/*
 * Groups unrelated static helpers. The only state is the public list j, which any caller can read
 * or replace.
 */
package m4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.prefs.AppPreferences;

/**
 * Small app helpers: the series category list that StreamCategoryLoader last built, the error
 * log of the databases, today's date for the import, and the app language.
 */
public final class y_2 {

    /** The series category list, reused by StreamCatViewModel; cleared when a setting changes it. */
    public static ArrayList j;

    private y_2() {
    }

    /** The binding lookup, a one-line call into androidx.viewbinding. */
    public static <T extends android.view.View> T o(android.view.View rootView, int id) {
        // Returns null when no view with that id is found under rootView.
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** Logs a database failure under the class name of its owner. */
    public static void k(Object owner, String message) {
        // owner must be non-null, because its class gives the tag.
        Log.e(owner.getClass().getSimpleName(), message);
    }

    /** Logs a failure under the given tag. */
    public static void l(String tag, String message) {
        Log.e(tag, message);
    }

    /** Today's date, stored as the "date" of an import that starts from its first step. */
    public static String y() {
        // The date uses the device's time zone, so near midnight it can differ from the UTC day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Applies the app language that the user picked ("language", "es" when unset) to the
     * resources of context.
     */
    public static void i0(Context context) {
        // The stored code goes straight into the Locale: "en" gives English, and an unset setting
        // gives Spanish.
        Locale locale = new Locale(AppPreferences.getString("language", "es"));
        // Changing the JVM default also changes formatting and parsing done elsewhere in the
        // process without an explicit locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only the given context's resources are updated; other contexts keep their configuration
        // until this runs for them.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
