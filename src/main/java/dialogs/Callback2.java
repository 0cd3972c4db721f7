/*
 * Two methods cover both outcomes of one confirmation; implementers supply both.
 */
package dialogs;

/**
 * A confirmed dialog action: execute runs it, cancel is called when the dialog is dismissed.
 */
public interface Callback2 {
    void execute();

    void cancel();
}
