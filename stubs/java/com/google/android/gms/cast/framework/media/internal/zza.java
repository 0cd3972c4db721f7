package com.google.android.gms.cast.framework.media.internal;

import android.graphics.Bitmap;

/**
 * Stand-in: Google Cast's framework is not served by the registry; its internal receiver of a
 * downloaded image (R8 name kept because the app's merged classes implement it).
 */
public interface zza {
    void t(Bitmap bitmap);
}
