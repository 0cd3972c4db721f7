/*
 * Holds one raw, untyped deque of free output buffers; nothing here types, bounds or locks its
 * contents.
 */
package subtitledecoder;

import java.util.ArrayDeque;

/** A text decoder with its pool of free output buffers. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class TextDecoder {
    public final ArrayDeque availableOutputBuffers = new ArrayDeque();
}
