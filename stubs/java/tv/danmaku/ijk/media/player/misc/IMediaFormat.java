package tv.danmaku.ijk.media.player.misc;

/**
 * Stand-in: the IJK player is not served by the registry; the format of one track, read by key.
 */
public interface IMediaFormat {
    String getString(String name);
}
