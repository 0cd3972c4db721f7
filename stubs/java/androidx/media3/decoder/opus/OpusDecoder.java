package androidx.media3.decoder.opus;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for media3's Opus decoder extension (androidx.media3.decoder.opus.OpusDecoder), which the registry
 * does not serve (it needs the native libopus). Only what the app's code calls: releaseOutputBuffer,
 * which, as the library's SimpleDecoder does, clears the buffer and returns it to the free pool.
 */
public class OpusDecoder {
    public final ArrayDeque<SimpleDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    /**
     * Unlike the library's decoder, release here takes no lock and wakes no decoding thread.
     */
    public void releaseOutputBuffer(SimpleDecoderOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }
}
