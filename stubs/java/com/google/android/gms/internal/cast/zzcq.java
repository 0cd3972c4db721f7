package com.google.android.gms.internal.cast;

/**
 * Stand-in: Google Cast is not served by the registry; a control bound to the cast seek bar (R8
 * names): f(seeking) when the user starts or ends a seek, g(position) with the position the
 * user drags to, in ms.
 */
public abstract class zzcq {
    public abstract void f(boolean seeking);

    public abstract void g(long position);
}
