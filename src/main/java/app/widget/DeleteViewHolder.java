/*
 * A single method; obj is untyped, so implementations must cast it.
 */
package app.widget;

/** Writes the holder's data into the given view holder. */
public interface DeleteViewHolder {
    void writeTo(Object obj);
}
