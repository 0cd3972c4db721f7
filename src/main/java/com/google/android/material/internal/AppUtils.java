/*
 * Stateless static helpers for the UI, import and login code. Two start the login screens, and two
 * run 150 ms scale animations. Others parse or format typed values, read the theme colour and
 * connectivity, check the saved login type, and null the static category caches kept by other
 * classes.
 */
package com.google.android.material.internal;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.devplayer.activities.M3uLogActivity;

import app.prefs.AppPreferences;
import context.AppContext;

/**
 * Helpers of the focus effects, the dialogs and the import screens: focus scaling, the text
 * colour of an unfocused button, connectivity on the app's context, the entered
 * duration, the stream id of a recording, the login type, and the reset of the cached category
 * lists (live k_2.m, movie ha.j_2.c, series m4.y_2.j, recent watches VisibilityUtils.cache).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The primary choice of the two-option dialog: the login with server, user and password. */
    public static void openPrimaryOption(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity; a start from
        // another kind of context without that flag can fail.
        context.startActivity(new Intent(context, EnterActivity.class));
    }

    /** The secondary choice of the two-option dialog: the login with an M3U playlist url. */
    public static void openSecondaryOption(Context context) {
        context.startActivity(new Intent(context, M3uLogActivity.class));
    }

    /** Animates the view's width scale to scale over 150 ms; the callers animate the height. */
    public static void scaleView(View view, float scale) {
        if (view == null) {
            return;
        }
        // With one value the animator runs from the current scaleX to scale, so a new focus change
        // starts from where the last one stopped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
        animator.setDuration(150L);
        animator.start();
    }

    /** The extra focus effect: the height grows by 2% too, as the width did. */
    public static void applyFocusEffect(Context context, View view) {
        if (view == null) {
            return;
        }
        // Always 1.02 whatever width scale was used, so the two axes match only when scaleView was
        // given 1.02.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", 1.02f);
        animator.setDuration(150L);
        animator.start();
    }

    /** The theme's primary text colour, the colour of a button without focus (white if unset). */
    public static int getDefaultTextColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            // The fallback colour applies when the theme does not define the attribute; recycle in
            // finally frees the array even if getColor throws.
            return array.getColor(0, ContextCompat.getColor(context, R.color.colorWhite));
        } finally {
            array.recycle();
        }
    }

    /** The number typed in a field, such as the minutes of a recording. */
    public static long toLong(String text) {
        // Trimming lets " 30 " parse as 30; empty or non-numeric text throws
        // NumberFormatException, and null text throws NullPointerException.
        return Long.parseLong(text.trim());
    }

    /** The stream id as the recording names it: "" for none. */
    public static String formatStreamId(Object streamId) {
        // Example: the Integer 42 gives "42", and the string " 17 " gives "17".
        return streamId == null ? "" : String.valueOf(streamId).trim();
    }

    /**
     * Whether the device has a connected network; fallback is the answer when the app context or
     * its connectivity service cannot be read.
     */
    public static boolean isNetworkAvailable(boolean fallback) {
        Context context = AppContext.get();
        if (context == null) {
            return fallback;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return fallback;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives false whatever fallback says; fallback covers only a missing
        // context or service.
        return info != null && info.isConnected();
    }

    /** Whether the account logged in with an M3U playlist ("login_type" "xtream code m3u"). */
    public static boolean isM3uMode() {
        // With no saved login type, the default counts as not M3U.
        return "xtream code m3u".equals(AppPreferences.getString("login_type", "xtream code api"));
    }

    /** Drops every cached category list, so each is read again from the database. */
    public static void resetAllData() {
        k_2.m = null;
        ha.j_2.c = null;
        m4.y_2.j = null;
        VisibilityUtils.cache = null;
    }
}
