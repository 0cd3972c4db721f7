/*
 * A single method, so a lambda can wrap the parser call; read errors reach the caller as
 * IOException.
 */
package app.imaging;

/**
 * Reads the EXIF orientation of an image through a header parser (the role of Glide's private
 * ImageHeaderParserUtils.OrientationReader); DatabaseProvider's buffer kind implements it with
 * getOrientation(ImageHeaderParser).
 */
public interface OrientationReader {

    int getOrientation(com.bumptech.glide.load.ImageHeaderParser parser) throws java.io.IOException;
}
