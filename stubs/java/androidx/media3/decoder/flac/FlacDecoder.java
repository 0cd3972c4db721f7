package androidx.media3.decoder.flac;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.extractor.FlacStreamMetadata;

import java.util.List;

/**
 * Stand-in for media3's FLAC decoder extension (androidx.media3.decoder.flac.FlacDecoder), which the registry
 * does not serve (it needs the native libflac). Only what the app's code uses: the constructor the
 * app's FlacRenderer calls (max input size and the format's initialization data), streamMetadata
 * (parsed here in Java from the STREAMINFO block that follows the "fLaC" marker and the 4-byte
 * block header, where the library's JNI reads it), and a public releaseOutputBuffer, which, as the
 * library's SimpleDecoder does, clears the buffer and returns it to the free pool. With no native
 * libflac, decoding a frame fails with a DecoderException.
 */
public class FlacDecoder
        extends SimpleDecoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> {
    public final FlacStreamMetadata streamMetadata;

    public FlacDecoder(int maxInputBufferSize, List<byte[]> initializationData) {
        // Both pools are fixed at 16 buffers, where the library's constructor takes the two counts
        // as arguments.
        super(new DecoderInputBuffer[16], new SimpleDecoderOutputBuffer[16]);
        if (initializationData.size() != 1) {
            throw new IllegalArgumentException("Initialization data must be of length 1");
        }
        streamMetadata = new FlacStreamMetadata(initializationData.get(0), 8);
        setInitialInputBufferSize(maxInputBufferSize);
    }

    @Override
    public String getName() {
        return "libflac";
    }

    @Override
    public void releaseOutputBuffer(SimpleDecoderOutputBuffer outputBuffer) {
        super.releaseOutputBuffer(outputBuffer);
    }

    @Override
    protected DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DIRECT);
    }

    @Override
    protected SimpleDecoderOutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(this::releaseOutputBuffer);
    }

    @Override
    protected DecoderException createUnexpectedDecodeException(Throwable error) {
        // The library reports its errors as FlacDecoderException; this stub uses plain
        // DecoderException.
        return new DecoderException("Unexpected decode error", error);
    }

    @Override
    protected DecoderException decode(
            DecoderInputBuffer inputBuffer, SimpleDecoderOutputBuffer outputBuffer, boolean reset) {
        return new DecoderException("The native libflac decoder is not available here");
    }
}
