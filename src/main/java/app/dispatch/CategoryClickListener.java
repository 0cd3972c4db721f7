/*
 * Carries a single untyped database reference, set once at construction.
 */
package app.dispatch;

/** Holds the event database that ActionHandler kind 0 runs its task on. */
public class CategoryClickListener {
    public final Object database;

    public CategoryClickListener(Object database) {
        this.database = database;
    }
}
