/*
 * Contract for the action behind a confirmation dialog: execute carries it out and cancel backs
 * out.
 */
package callbacks;

/**
 * The action behind a confirmation dialog: execute on the positive button, cancel otherwise.
 */
public interface DialogCallbackBase {
    void execute();

    void cancel();
}
