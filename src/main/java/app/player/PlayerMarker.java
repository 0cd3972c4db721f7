/*
 * Empty marker type that BasePlayerActivity casts the mode-0 component to.
 */
package app.player;

public interface PlayerMarker {
}
