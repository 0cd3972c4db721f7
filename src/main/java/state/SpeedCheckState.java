/*
 * One mutable public flag, false until a click writes it, with no other logic.
 */
package state;

/**
 * The state of a check box that a screen keeps for itself: the shared click listener
 * (TaggedClickListener selector 17) copies the box's checked state here on every click.
 */
public final class SpeedCheckState {
    public boolean checked;
}
