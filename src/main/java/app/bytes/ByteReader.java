/*
 * Static helpers that decode fixed-width values from a byte array at an offset the caller gives.
 */
package app.bytes;

/** Reads numbers out of a byte array without moving any position. */
public final class ByteReader {
    private ByteReader() {
    }

    /** The big-endian int of the four bytes at position, so 00 00 01 BA gives 442. */
    public static int peekInt(int position, byte[] data) {
        // Needs four bytes from position, or it throws ArrayIndexOutOfBoundsException; the 0xFF
        // masks keep negative bytes from sign-extending.
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
