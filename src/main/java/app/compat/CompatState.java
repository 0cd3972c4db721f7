/*
 * A final monitor, so every helper synchronizing on lock waits on the same object.
 */
package app.compat;

/**
 * The lock that guards the shared drawable lookups of the compat helpers.
 */
public final class CompatState {
    public static final Object lock = new Object();

    private CompatState() {
    }
}
