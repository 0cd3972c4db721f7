/*
 * Reads a byte array forward from position. limit starts at the array length, and nothing here
 * checks position against it.
 */
package app.util;

/** Reads bytes from data between position and limit (the part of media3's ParsableByteArray that is used). */
public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Masks to 0..255, so byte -1 reads as 255, and advances position by one.
     */
    public int readFirstByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Copies length bytes into target starting at offset. */
    public void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
