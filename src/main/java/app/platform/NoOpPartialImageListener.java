package app.platform;

import android.graphics.ImageDecoder;

/**
 * Partial image listener that never keeps a partially decoded image.
 */
public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
    public NoOpPartialImageListener() {
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Returning false tells the decoder to abort instead of keeping a partial image.
        return false;
    }
}
