package app.bitmap;

import java.nio.ByteBuffer;

/** Glide's ByteBufferUtil under the name DatabaseProvider uses. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** Sets the buffer's position back to zero. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return com.bumptech.glide.util.ByteBufferUtil.rewind(buffer);
    }
}
