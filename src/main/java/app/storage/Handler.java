/*
 * Untyped single-argument callback for EventDatabase; callers cast both the input and the result.
 */
package app.storage;

/** A function over one input (a Cursor or an SQLiteDatabase) used by EventDatabase. */
public interface Handler {
    Object apply(Object obj);
}
