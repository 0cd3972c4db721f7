/*
 * Declares one operation whose result callers must accept as possibly null.
 */
package app.sync;

/** A unit of work run once; its result may be null. */
public interface Task {
    Object execute();
}
