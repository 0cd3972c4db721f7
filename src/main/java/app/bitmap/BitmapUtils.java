package app.bitmap;

import android.graphics.Bitmap;

/** Glide's bitmap size helper (com.bumptech.glide.util.Util) under the name DatabaseProvider uses. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Bytes the bitmap's pixels take, e.g. 100x50 ARGB_8888 gives 20000. */
    public static int getByteSize(Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
