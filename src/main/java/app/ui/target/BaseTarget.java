/*
 * A base target whose onDestroy does nothing and, being final, cannot be overridden.
 */
package app.ui.target;

public abstract class BaseTarget implements Target {
    @Override
    public final void onDestroy() {
    }
}
