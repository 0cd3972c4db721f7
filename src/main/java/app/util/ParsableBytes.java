/*
 * A reusable byte buffer with a read position bounded by limit. reset prepares it for new data,
 * and the read methods advance position.
 */
package app.util;

/**
 * A byte array read from a position up to a limit (media3 ParsableByteArray's role, under the
 * member names CompositeListener's program-stream seeker uses): data, position and limit are
 * read directly.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = new byte[0];
    }

    /** Makes room for limit bytes (a larger array only when needed) and reads from 0. */
    public void reset(int limit) {
        // Reuses the array when it is long enough. With data of length 10, reset(4) keeps that
        // array, while reset(16) makes a new 16-byte one.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Reads the first limit bytes of data from 0. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        // position may equal limit, which means everything has been read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: bytes 0x01 then 0x02 give 258. There is no limit check, so callers must keep
        // two bytes available before limit.
        int value = ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
