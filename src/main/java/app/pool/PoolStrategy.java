/*
 * Storage policy behind a bitmap pool: put and get by size and config, removeLast for eviction,
 * and key, description and byte size for logging and size accounting.
 */
package app.pool;

import android.graphics.Bitmap;

/**
 * The bitmap pool's keying strategy (the role of Glide's package-private LruPoolStrategy, which
 * code outside Glide cannot implement): DatabaseProvider's pool kinds store, find and evict bitmaps
 * by size and config and describe them for the log.
 */
public interface PoolStrategy {
    void putBitmap(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String getBitmapKey(int width, int height, Bitmap.Config config);

    String getBitmapDescription(Bitmap bitmap);

    int getBitmapSize(Bitmap bitmap);
}
