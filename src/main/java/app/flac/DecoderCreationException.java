package app.flac;

import decoder.BaseDecoderException;

public final class DecoderCreationException extends BaseDecoderException {

  /**
   * The class is final and the constructor protected, so only code in app.flac can create one. It
   * carries a null message.
   */
  protected DecoderCreationException() {
    super(null);
  }
}
