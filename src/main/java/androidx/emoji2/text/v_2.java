/*
 * Reads a font file through a ByteBuffer and switches the buffer to big-endian at construction, so
 * every multi-byte read follows the file's order. h and i both move the buffer's one position, so
 * reads and skips must come in file order.
 */
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A reader over a font file's bytes (kind 0: emoji2's OpenType reader that
 * FileSizeFormatter.readMetadata walks the table records with). The font's header is big-endian.
 */
public final class v_2 {
    public final int kind;
    public final ByteBuffer a;

    public v_2(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.a = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Reads an unsigned 32-bit value. */
    public final long h() {
        // The mask keeps the high bit as magnitude: the bytes FF FF FF FF read as 4294967295, not
        // -1.
        return a.getInt() & 0xFFFFFFFFL;
    }

    /** Skips count bytes. */
    public final void i(int count) {
        // A count that moves past the buffer's limit makes position throw
        // IllegalArgumentException.
        a.position(a.position() + count);
    }
}
