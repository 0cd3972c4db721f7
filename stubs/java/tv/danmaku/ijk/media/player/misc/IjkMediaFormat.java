package tv.danmaku.ijk.media.player.misc;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: the IJK player is not served by the registry; a track format as a map of the values
 * the player reports ("ijk-codec-long-name-ui", "ijk-bit-rate-ui" and the like). A key the
 * player did not report reads as null.
 */
public final class IjkMediaFormat implements IMediaFormat {
    public final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String name) {
        return values.get(name);
    }
}
