package com.google.android.gms.cast.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in: Google Cast is not served by the registry; its internal log under a tag (R8 names):
 * d(message, error) logs an error, f(format, args) a warning.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void f(String format, Object... args) {
        Log.w(tag, String.format(Locale.ROOT, format, args));
    }
}
