/*
 * Has a single method with no argument and no result, so an implementation can be written as a
 * lambda.
 */
package androidx.fragment.app;

/** A dialog owner that MultiCallback's dismissDialog closes through a(). Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public interface i1_2 {
    void a();
}
