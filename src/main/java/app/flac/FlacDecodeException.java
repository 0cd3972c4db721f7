/*
 * Checked exception carrying a fixed message about an undecodable FLAC frame.
 */
package app.flac;

/** Decode exception. */
public final class FlacDecodeException extends Exception {

  public FlacDecodeException() {
    super("Cannot decode FLAC frame");
  }
}
