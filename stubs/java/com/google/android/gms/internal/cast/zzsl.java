package com.google.android.gms.internal.cast;

/**
 * Stand-in: Google Cast is not served by the registry; an internal marker interface (R8 name)
 * that an app class merged by R8 carries. It has no members.
 */
public interface zzsl {
}
