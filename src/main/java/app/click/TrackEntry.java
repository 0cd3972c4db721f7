package app.click;

import androidx.media3.common.Tracks;

public final class TrackEntry {
    public final Tracks.Group trackGroup;
    public final int trackIndex;

    public final String label;



    public TrackEntry(Tracks trackGroupProvider, int i, int i2, String str) {
        // The group is resolved now, so i must be within getGroups(); trackIndex is stored
        // unchecked.
        this.trackGroup = (Tracks.Group) trackGroupProvider.getGroups().get(i);
        this.trackIndex = i2;
        this.label = str;

    }
}
