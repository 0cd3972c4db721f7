package app.imaging;

/**
 * Writes a decoded image to a cache file (the role of Glide's ResourceEncoder); DatabaseProvider's
 * drawable kind implements it with getEncodeStrategy(Options) and encode(Object, File, Options),
 * handing the bitmap on to the encoder it wraps.
 */
public interface ImageEncoder {
}
