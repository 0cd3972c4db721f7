/*
 * A mutable int box whose value is 0 until a button sets it.
 */
package refs;

/**
 * The minutes chosen in the sleep-timer dialog, held by reference so the dialog's radio buttons
 * can change it before the confirm button reads it.
 */
public final class SleepTime {
    public int value;
}
