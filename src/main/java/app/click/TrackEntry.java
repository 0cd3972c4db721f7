package app.click;

import app.player.TrackGroupItem;
import app.player.TrackGroupProvider;

public final class TrackEntry {
    public final TrackGroupItem trackGroup;
    public final int trackIndex;

    public final String label;



    public TrackEntry(TrackGroupProvider trackGroupProvider, int i, int i2, String str) {
        // The group is resolved now, so i must be within getTrackGroups(); trackIndex is stored
        // unchecked.
        this.trackGroup = (TrackGroupItem) trackGroupProvider.getTrackGroups().get(i);
        this.trackIndex = i2;
        this.label = str;

    }
}
