package subtitledecoder;

import subtitle.FolderList;

/** The output buffer of a text decoder. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public abstract class TextOutputBuffer extends FolderList {
}
