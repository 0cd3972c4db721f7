package com.google.android.gms.cast.framework.media.widget;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the listener of a CastSeekBar
 * (R8 names): a(progress, fromUser) on each change, b(bar) when the user lets go.
 */
public abstract class zzd {
    public abstract void a(int progress, boolean fromUser);

    public abstract void b(CastSeekBar castSeekBar);
}
