/*
 * A static-only holder: the private constructor stops instances, and its one field is the only
 * state.
 */
package com.google.android.material.internal;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;

/**
 * The logged-in user's stored values (user name, name, expiry) as the profile screen reads them:
 * the app's settings file, taken from {@link AppPreferences} when this class is first used, which
 * is after the Application opened it.
 */
public final class UserSession {
    /**
     * Copied once, when the class first initializes. A later reassignment of AppPreferences.prefs
     * is not seen here, and if that field was still null then, this one stays null.
     */
    public static SharedPreferences prefs = AppPreferences.prefs;

    private UserSession() {
    }
}
