package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

/**
 * Stand-in: the IJK player is not served by the registry; a source of media bytes that the
 * player reads instead of a URI (a local file, for example).
 */
public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
