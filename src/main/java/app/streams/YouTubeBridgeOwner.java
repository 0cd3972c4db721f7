/*
 * Reads, by reflection, the callbacks object held in a YouTubePlayerBridge's private
 * youTubePlayerOwner field, so events can be handed to the bridge's listeners.
 */
package app.streams;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.lang.reflect.Field;

/**
 * The YouTubePlayerBridgeCallbacks that a YouTubePlayerBridge was built with (EventRunnable's
 * kinds 3 to 7 deliver the bridge's events to its listeners). The library keeps it in the private
 * field youTubePlayerOwner and offers no getter, so it is read from there.
 */
final class YouTubeBridgeOwner {
    private YouTubeBridgeOwner() {
    }

    static YouTubePlayerBridge.YouTubePlayerBridgeCallbacks of(YouTubePlayerBridge bridge) {
        try {
            // getDeclaredField finds only fields declared on YouTubePlayerBridge itself, not on
            // its superclasses.
            Field field = YouTubePlayerBridge.class.getDeclaredField("youTubePlayerOwner");
            field.setAccessible(true);
            return (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) field.get(bridge);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an unchecked IllegalStateException that
            // carries the reflective cause, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
