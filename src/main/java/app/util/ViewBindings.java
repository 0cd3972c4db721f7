/*
 * Both methods pass owner and message unchanged to the same call, so log and reportError behave
 * alike.
 */
package app.util;

/** The playlist screens' error log: a database failure under the class name of its owner. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void log(Object owner, String message) {
        m4.y_2.k(owner, message);
    }

    public static void reportError(Object owner, String message) {
        m4.y_2.k(owner, message);
    }
}
