/*
 * Static helpers for the profile screen: device class checks, which delegate to c_2 or read the
 * configuration, and the formatting of the stored expiry.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.prefs.AppPreferences;
import context.AppContext;

/**
 * Device and account helpers of the profile (settings menu) screen.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /** Whether the app runs on a TV, judged on the application context. */
    public static boolean isTvMode() {
        // Without an application context the device counts as no TV.
        Context context = AppContext.get();
        return context != null && c_2.f0(context);
    }

    public static boolean isTablet(Context context) {
        // Delegates to the 600dp smallest-width test in c_2.
        return c_2.y0(context);
    }

    /** Whether the screen size class is large or extra large. */
    public static boolean isLargeScreen(Context context) {
        // The mask keeps the size bits of screenLayout. LARGE and XLARGE pass the comparison,
        // while SMALL, NORMAL and UNDEFINED (zero) do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The stored account expiry ("expdate", Unix seconds from the panel) as dd-MM-yyyy; an
     * account without expiry reads "Unlimited", and a value that is not a number is shown as is.
     */
    public static String getExpiryText(Context context) {
        SharedPreferences prefs = AppPreferences.prefs;
        // Missing preferences read as an empty value, which ends as Unlimited below.
        String expiry = prefs != null ? prefs.getString("expdate", "") : "";
        if (expiry == null || expiry.trim().length() == 0 || "null".equals(expiry)) {
            return "Unlimited";
        }
        try {
            // Seconds become milliseconds: 86400 gives 86,400,000, which is formatted in the
            // device's time zone and default locale. Text such as 12abc throws
            // NumberFormatException and is returned exactly as stored.
            long time = Long.parseLong(expiry.trim()) * 1000L;
            return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return expiry;
        }
    }
}
