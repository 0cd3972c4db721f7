/*
 * Converts seek times in microseconds to FLAC sample numbers through stream metadata, keeping a
 * decoder type alongside.
 */
package app.flac;

import androidx.media3.extractor.FlacStreamMetadata;

import seek.SeekConverter;

/** {@link SeekConverter} backed by FLAC stream metadata. */
public final class FlacSeekMap implements SeekConverter {

  public final int decoderType;
  public final FlacStreamMetadata metadata;

  public FlacSeekMap(int decoderType, FlacStreamMetadata metadata) {
    this.decoderType = decoderType;
    this.metadata = metadata;
  }

  @Override
  public final long getSeekPoints(long timeUs) {
    FlacStreamMetadata flacStreamMetadata = this.metadata;
    switch (this.decoderType) {
      case 0:
        return flacStreamMetadata.getSampleNumber(timeUs);
      default:
        return flacStreamMetadata.getSampleNumber(timeUs);
    }
  }
}
