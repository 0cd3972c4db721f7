/*
 * Audio renderer that decodes FLAC through media3's native FlacDecoder and hands PCM to the given
 * AudioSink. supportsFormatInternal decides whether a format is accepted. It derives the PCM
 * output format either from the Format's own sample rate and channel count, or from the stream
 * info in its first initialization-data entry. createDecoder builds the decoder from that same
 * initialization data. getOutputFormat later reads the decoder's parsed stream metadata to
 * describe the PCM it produces.
 */
package app.flac;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.extractor.FlacStreamMetadata;

import androidx.media3.common.util.ParsableBitArray;

import androidx.media3.decoder.Decoder;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DecoderAudioRenderer;

import androidx.media3.common.util.Util;

/** Decodes and renders audio using the native Flac decoder. */
public final class FlacRenderer extends DecoderAudioRenderer {

  public FlacRenderer(Handler handler, AudioRendererEventListener eventListener, AudioSink repository) {
    super(handler, eventListener, repository);
  }

  @Override
  public final String getName() {
    return "LibflacAudioRenderer";
  }

  @Override
  public final int supportsFormatInternal(Format format) {

    Format outputFormat;
    // An unavailable native library, or any MIME type other than audio/flac (compared
    // case-insensitively), returns 0 before any parsing.
    if (!FlacLibrary.isAvailable() || !"audio/flac".equalsIgnoreCase(format.sampleMimeType)) {
      return 0;
    }
    if (format.initializationData.isEmpty()) {
      // Without initialization data the encoding is the fixed constant 2, and the rate and channel
      // count come straight from the Format.
      outputFormat = Util.getPcmFormat(2, format.channelCount, format.sampleRate);
    } else {
      byte[] streamMarker = format.initializationData.get(0);
      ParsableBitArray scratch = new ParsableBitArray(streamMarker);
      // Skip the leading header fields up to the sample rate, channel count and bit depth.
      scratch.skipBits(64);
      // After the 64 skipped bits plus these 16+16+24+24, the cursor sits at bit 144, where the
      // 20-bit sample rate starts; the values read here are discarded.
      scratch.readBits(16);
      scratch.readBits(16);
      scratch.readBits(24);
      scratch.readBits(24);
      int sampleRateHz = scratch.readBits(20);
      // The stored fields are one less than the real value: a 3-bit field of 1 gives 2 channels,
      // and a 5-bit field of 15 gives 16 bits per sample.
      int channelCount = scratch.readBits(3) + 1;
      int bitsPerSample = scratch.readBits(5) + 1;
      scratch.readBits(4);
      scratch.readBits(32);
      outputFormat =
          Util.getPcmFormat(
              Util.getPcmEncoding(bitsPerSample), channelCount, sampleRateHz);
    }

    // Once the MIME and library checks pass, the result is 1 when the sink reports 0 for the
    // derived PCM format, else 2 for a nonzero cryptoType, otherwise 4.
    return getSinkFormatSupport(outputFormat)
            == 0
        ? 1
        : (format.cryptoType != 0
            ? 2
            : 4);
  }

  @Override
  public final Decoder createDecoder(Format format, CryptoConfig cryptoConfig)
      throws DecoderCreationException {
    androidx.media3.common.util.TraceUtil.beginSection("createFlacDecoder");
    // Keep decoder construction between the beginSection and endSection calls.
    androidx.media3.decoder.flac.FlacDecoder decoder =
        new androidx.media3.decoder.flac.FlacDecoder(
            format.maxInputSize, format.initializationData);
    androidx.media3.common.util.TraceUtil.endSection();
    return decoder;
  }

  @Override
  public final Format getOutputFormat(Decoder decoder) {
    FlacStreamMetadata streamMetadata =
        ((androidx.media3.decoder.flac.FlacDecoder) decoder).streamMetadata;
    return Util.getPcmFormat(
        Util.getPcmEncoding(streamMetadata.bitsPerSample),
        streamMetadata.channels,
        streamMetadata.sampleRate);
  }

  public FlacRenderer() {
    super(null, null, (AudioSink) null);
    throw null;
  }
}
