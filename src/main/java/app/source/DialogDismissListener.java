/*
 * Immutable pair of a period uid and a window sequence number, passed with each source event to
 * identify the period concerned.
 */
package app.source;

/**
 * Identifies a media period (media3 MediaSource.MediaPeriodId's role) as CompositeListener's
 * forwarding listener reads it: the period uid and the window sequence number that pairs a child
 * period with its holder.
 */
public class DialogDismissListener {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public DialogDismissListener(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** The same period under another uid (a concatenated source prefixes its holder's uid). */
    public DialogDismissListener copyWithPeriodUid(Object newPeriodUid) {
        // Returns this instance when the uid is equal, so nothing is allocated; the sequence
        // number is always carried over. periodUid must be non-null, since equals is called on it.
        return periodUid.equals(newPeriodUid) ? this : new DialogDismissListener(newPeriodUid, windowSequenceNumber);
    }
}
