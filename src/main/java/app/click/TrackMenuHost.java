/*
 * Holds nothing but its menu; that menu's player, dialog and popup are all public fields of
 * selector.
 */
package app.click;

/**
 * A track choice row that resets the audio (TaggedClickListener selector 0) or text (selector 2)
 * track of its settings menu's player.
 */
public final class TrackMenuHost {
    public final TrackSelectorFragment selector;

    public TrackMenuHost(TrackSelectorFragment selector) {
        this.selector = selector;
    }
}
