/*
 * A single callback that receives the decoded bitmap together with a Glide bitmap pool.
 */
package app.image;

import android.graphics.Bitmap;

/** Told when a bitmap was decoded (Glide's Downsampler.DecodeCallbacks role). */
public interface ResourceDecoder {
    void onDecodeComplete(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool);
}
