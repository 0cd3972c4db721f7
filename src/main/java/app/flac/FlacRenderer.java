package app.flac;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.extractor.FlacStreamMetadata;

import common.ParsableBitArray;

import decoder.BaseDecoder;

import renderer.ActivityInjector;
import renderer.AudioEventListener;
import renderer.MainRepository;
import renderer.ProfileClickListener;

import util.AndroidVersion;

/** Decodes and renders audio using the native Flac decoder. */
public final class FlacRenderer extends ActivityInjector {

  public FlacRenderer(Handler handler, AudioEventListener eventListener, MainRepository repository) {
    super(handler, eventListener, repository);
  }

  @Override
  public final String getName() {
    return "LibflacAudioRenderer";
  }

  @Override
  public final int supportsFormat(Format format) {

    Format outputFormat;
    // The MIME check ignores case. A missing library is reported the same way as a wrong type,
    // with 0.
    if (!FlacLibrary.isAvailable() || !"audio/flac".equalsIgnoreCase(format.sampleMimeType)) {
      return 0;
    }
    if (format.initializationData.isEmpty()) {
      // With no initialization data, the output uses encoding 2 with the format's own channel
      // count and sample rate.
      outputFormat = AndroidVersion.getPcmFormat(2, format.channelCount, format.sampleRate);
    } else {
      byte[] streamMarker = format.initializationData.get(0);
      ParsableBitArray scratch = new ParsableBitArray(streamMarker, 1);
      // Skip the leading header fields up to the sample rate, channel count and bit depth.
      scratch.skipBits(64);
      // Each readBits advances the cursor, so these discarded reads are what line up the fields
      // below. Removing one would misread everything after it.
      scratch.readBits(16);
      scratch.readBits(16);
      scratch.readBits(24);
      scratch.readBits(24);
      int sampleRateHz = scratch.readBits(20);
      // The 3-bit and 5-bit fields store the value minus one. For example, raw 1 means 2 channels,
      // and raw 15 means 16 bits per sample.
      int channelCount = scratch.readBits(3) + 1;
      int bitsPerSample = scratch.readBits(5) + 1;
      scratch.readBits(4);
      scratch.readBits(32);
      outputFormat =
          AndroidVersion.getPcmFormat(
              AndroidVersion.getPcmEncoding(bitsPerSample), channelCount, sampleRateHz);
    }

    // A sink result of 0 yields 1 whatever the crypto type. Otherwise, a nonzero cryptoType yields
    // 2 and a clear stream yields 4.
    return ((ProfileClickListener) sink)
            .getFormatSupport(outputFormat)
            == 0
        ? 1
        : (format.cryptoType != 0
            ? 2
            : 4);
  }

  @Override
  public final BaseDecoder createDecoder(Format format, CryptoConfig cryptoConfig)
      throws DecoderCreationException {
    com.bumptech.glide.c_2.n("createFlacDecoder");
    // Keep decoder construction between the n and T calls.
    androidx.media3.decoder.flac.FlacDecoder decoder =
        new androidx.media3.decoder.flac.FlacDecoder(
            format.maxInputSize, format.initializationData);
    com.bumptech.glide.c_2.T();
    return decoder;
  }

  @Override
  public final Format getOutputFormat(BaseDecoder decoder) {
    // The cast assumes the decoder came from createDecoder. Any other BaseDecoder throws
    // ClassCastException.
    FlacStreamMetadata streamMetadata =
        ((androidx.media3.decoder.flac.FlacDecoder) decoder).streamMetadata;
    return AndroidVersion.getPcmFormat(
        AndroidVersion.getPcmEncoding(streamMetadata.bitsPerSample),
        streamMetadata.channels,
        streamMetadata.sampleRate);
  }

  public FlacRenderer() {
    super(null, null, null);
    throw null;
  }
}
