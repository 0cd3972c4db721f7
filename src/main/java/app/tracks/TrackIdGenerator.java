package app.tracks;

/**
 * Media3's TsPayloadReader.TrackIdGenerator with the fields DatabaseProvider reads: ids
 * "prefix" + "/" + trackId, the track id counting up from firstTrackId by trackIdIncrement.
 */
public final class TrackIdGenerator {
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this(Integer.MIN_VALUE, firstTrackId, trackIdIncrement);
    }

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    /** Throws when generateNewId has not been called yet. */
    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
