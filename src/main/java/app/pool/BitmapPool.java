package app.pool;

/** Glide's BitmapPool under the name the app's image code uses. */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
