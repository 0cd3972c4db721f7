package tv.danmaku.ijk.media.player;

import android.graphics.Rect;

/**
 * Stand-in: the IJK player is not served by the registry; one subtitle cue: its text and the
 * area it is shown in.
 */
public final class IjkTimedText {
    private final Rect textBounds;
    private final String text;

    public IjkTimedText(Rect bounds, String text) {
        this.textBounds = bounds;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
