/*
 * The listener arrives untyped as Object, and the method returns nothing.
 */
package utility;

/** An event sent to each player listener. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public interface ListenerEvent {
    void onPlayerEvent(Object listener);
}
