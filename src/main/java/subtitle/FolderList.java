/*
 * Gives pooled decoder output buffers a reset that clears them, so a reused buffer starts without
 * its previous contents.
 */
package subtitle;

import androidx.media3.decoder.DecoderOutputBuffer;

/** A decoder output buffer that reset() clears before it goes back to the pool. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public abstract class FolderList extends DecoderOutputBuffer {
    public void reset() {
        clear();
    }
}
