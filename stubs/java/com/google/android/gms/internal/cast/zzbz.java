package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in: Google Cast is not served by the registry; an image slot of the cast UI (R8 names):
 * b the image view, e the placeholder shown until the image comes, g who is told when it came.
 */
public class zzbz {
    public final ImageView b;
    public final View e;
    public zzby g;

    public zzbz(ImageView imageView, View placeholder) {
        this.b = imageView;
        this.e = placeholder;
    }
}
