package app.media;

import androidx.media3.common.ParserException;

/** The XMP parser's failure (FileSizeFormatter.parseMotionPhotoMetadata): a malformed container. */
public final class AppComponent {

    private AppComponent() {
    }

    public static ParserException createParserException(String message, Throwable cause) {
        return ParserException.createForMalformedContainer(message, cause);
    }
}
