/*
 * Uses the same delegation as LogUtils: error level, with the tag taken from the owner's simple
 * class name, so owner must be non-null.
 */
package logging;

/** The stream database's error log: a failure or query under the class name of its owner. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void logMessage(Object owner, String message) {
        m4.y_2.k(owner, message);
    }
}
