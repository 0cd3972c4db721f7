/*
 * Implementers supply the positive and negative actions as well as whatever SleepCallback
 * declares.
 */
package listeners;

import callbacks.SleepCallback;

/**
 * The two buttons of a confirmation dialog; the sleep-timer dialog is one of them.
 */
public interface DialogListener extends SleepCallback {
    void onPositive();

    void onNegative();
}
