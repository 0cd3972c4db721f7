package app.imaging;

/** Glide's ImageHeaderParser under the name OrientationReader takes. */
public interface HeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
