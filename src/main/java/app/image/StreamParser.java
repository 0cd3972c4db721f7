/*
 * Implementations read from the stream under the given options; a read failure surfaces as
 * IOException.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

/** Reads the EXIF orientation from a stream (Glide's ImageHeaderParser role). */
public interface StreamParser {
    int readOrientation(InputStream stream, app.pool.DecodeOptions options) throws IOException;
}
