package app.imaging;

/**
 * Writes a decoded image to a cache file (the role of Glide's ResourceEncoder); DatabaseProvider's
 * drawable kind implements it with getEncodeStrategy(Options) and encode(Object, File, Options),
 * handing the bitmap on to the encoder it wraps.
 */
public interface ImageEncoder {

    /** The encode strategy's ordinal (Glide's EncodeStrategy: 0 SOURCE, 1 TRANSFORMED, 2 NONE). */
    int getEncodeStrategy(com.bumptech.glide.load.Options options);

    /** Writes the resource (a Glide Resource) to file; false when nothing was written. */
    boolean encode(Object resource, java.io.File file, com.bumptech.glide.load.Options options);
}
