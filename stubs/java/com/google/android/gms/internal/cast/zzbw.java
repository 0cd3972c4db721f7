package com.google.android.gms.internal.cast;

/**
 * Stand-in: Google Cast is not served by the registry; an image controller of the cast UI (R8
 * name) that the app's merged image callback only names.
 */
public class zzbw {
}
