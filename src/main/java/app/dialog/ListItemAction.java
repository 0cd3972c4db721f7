/*
 * Routes a confirmed action through a default chain: execute calls run and run calls deleteFile,
 * so an implementer overrides just one of the two.
 */
package app.dialog;

/**
 * The action that a confirmation dialog runs when the user accepts it (remove from a list, delete
 * a file). Implementers write whichever of run or deleteFile names their action; execute runs it.
 */
public interface ListItemAction {
    /** Runs the confirmed action. */
    default void execute() {
        run();
    }

    /** The action of list-removal tasks; by default the file deletion. */
    default void run() {
        deleteFile();
    }

    /** The action of file-deletion tasks. */
    default void deleteFile() {
        // Reached only when neither run nor deleteFile is overridden, so such an action fails on
        // execute.
        throw new UnsupportedOperationException("ListItemAction without an action");
    }
}
