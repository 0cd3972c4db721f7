/*
 * Holds bytes and a position as public fields, with data starting empty and position at 0.
 */
package app.decode;

/** A byte buffer with a read position; resetBuffer moves the position to the end. */
public class DataBuffer {
    public byte[] data = new byte[0];
    public int position;
}
