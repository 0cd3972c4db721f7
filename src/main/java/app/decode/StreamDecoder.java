/*
 * Declares two operations: decoding an int from a StreamParser, which may throw IOException, and
 * resetting a buffer.
 */
package app.decode;

import java.io.IOException;

/** Reads an image's orientation from a held stream (Glide's ImageHeaderParserUtils reader role) and resets a held buffer. */
public interface StreamDecoder {
    int decodeStream(app.image.StreamParser parser) throws IOException;

    void resetBuffer();
}
