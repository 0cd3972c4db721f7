package androidx.media3.decoder.av1;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for media3's AV1 decoder extension (androidx.media3.decoder.av1.Gav1Decoder), which the registry
 * does not serve (it needs the native libgav1). Only what the app's code calls: releaseOutputBuffer,
 * which, as the library's SimpleDecoder does, clears the buffer and returns it to the free pool.
 */
public class Gav1Decoder {
    public final ArrayDeque<VideoDecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();

    /**
     * Unlike the library's decoder, release here takes no lock and wakes no decoding thread.
     */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }
}
