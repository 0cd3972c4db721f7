package com.google.android.gms.cast.framework;

/**
 * Stand-in: Google Cast's framework is not served by the registry; a maker of sessions of another
 * kind than Cast (the app adds none).
 */
public abstract class SessionProvider {
}
