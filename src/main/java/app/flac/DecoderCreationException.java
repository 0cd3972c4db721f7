/*
 * Checked decoder failure declared by FlacRenderer.createDecoder, with null message.
 */
package app.flac;

import androidx.media3.decoder.DecoderException;

public final class DecoderCreationException extends DecoderException {

  protected DecoderCreationException() {
    super((String) null);
  }
}
