/*
 * A single method; the implementation receives the exception itself and decides what follows.
 */
package async;

/** Receives an exception handed on by a callback. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public interface ErrorReceiver {
    void onError(Exception e);
}
