/*
 * Pairs a ByteBuffer with a mutable end offset starting at zero.
 */
package app.flac;

import java.nio.ByteBuffer;

public final class FlacBufferState {

  public final ByteBuffer data;

  public long endOffset = 0;

  public FlacBufferState(ByteBuffer data) {
    this.data = data;
  }
}
