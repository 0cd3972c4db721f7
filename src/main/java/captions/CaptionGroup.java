package captions;

/** A group of captions delivered to a player listener. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class CaptionGroup {
}
