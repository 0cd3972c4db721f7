/*
 * Static helper that reads the 33-bit system clock reference from an MPEG-2 program stream pack
 * header, after checking its fixed bits.
 */
package app.ps;

import app.util.ParsableBytes;

/** Reads an MPEG program stream pack header. */
public final class PackReader {
    /** No time (media3's C.TIME_UNSET). */
    public static final long TIME_UNSET = -9223372036854775807L;

    private PackReader() {
    }

    /**
     * The system clock reference of the pack header that starts at the buffer's position (just
     * after its start code), or TIME_UNSET when fewer than 9 bytes remain or its marker bits are
     * wrong. The position is left where it was.
     */
    public static long readScr(ParsableBytes buffer) {
        int start = buffer.position;
        if (buffer.limit - start < 9) {
            return TIME_UNSET;
        }
        // Copying into a local array, rather than reading through the buffer, leaves position
        // unchanged.
        byte[] b = new byte[9];
        System.arraycopy(buffer.data, start, b, 0, 9);
        // b[0] & 0xC4 == 0x44 requires the '01' prefix of an MPEG-2 pack and its first marker bit;
        // an MPEG-1 pack fails here.
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        // The 33 bits are spread across five bytes around marker bits: b[0] gives bits 32-28, b[1]
        // bits 27-20, b[2] bits 19-13, b[3] bits 12-5 and b[4] bits 4-0. Example: every value bit
        // zero except b[4] = 0x0C gives 1.
        return (((b[0] & 0x38L) >> 3) << 30) | ((b[0] & 0x03L) << 28) | ((b[1] & 0xFFL) << 20)
                | (((b[2] & 0xF8L) >> 3) << 15) | ((b[2] & 0x03L) << 13) | ((b[3] & 0xFFL) << 5)
                | ((b[4] & 0xF8L) >> 3);
    }
}
