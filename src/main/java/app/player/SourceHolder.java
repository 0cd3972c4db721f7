/*
 * Per-source record: each instance gets its own new Object as uid, so holders differ by identity.
 * It also keeps a mutable list of period ids and a window offset that its owner sets.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

/**
 * One source in the source list (media3 MediaSourceList.MediaSourceHolder's role): its uid, the
 * index of its first window in the whole timeline and the ids of the periods it has created.
 */
public class SourceHolder {
    public final Object uid = new Object();
    public final List mediaPeriodIds = new ArrayList();
    public int firstWindowIndex;
}
