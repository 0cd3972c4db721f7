package app.codec;

/** Reads bits most significant first from data (the part of media3's final ParsableBitArray that is used). */
public final class BitReader {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;

    /** The int is the holder's selector (1: a reader over the given bytes). */
    public BitReader(byte[] data, int selector) {
        this.data = data;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position % 8;
    }

    public void skipBits(int numBits) {
        setPosition(byteOffset * 8 + bitOffset + numBits);
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            skipBits(1);
        }
        return value;
    }
}
