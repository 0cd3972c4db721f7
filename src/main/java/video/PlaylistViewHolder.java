/*
 * A bare holder of two public mutable longs, both zero until assigned, with no methods or checks.
 */
package video;

/** The frame release timing of a display: refresh period and release offset in nanoseconds. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class PlaylistViewHolder {
    public long refreshPeriodNs;
    public long refreshOffsetNs;
}
