package app.imaging;

/**
 * Reads the EXIF orientation of an image through a header parser (the role of Glide's private
 * ImageHeaderParserUtils.OrientationReader); DatabaseProvider's buffer kind implements it with
 * getOrientation(HeaderParser).
 */
public interface OrientationReader {

    int getOrientation(HeaderParser parser) throws java.io.IOException;
}
