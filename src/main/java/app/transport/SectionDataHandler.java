package app.transport;

/** The track id generator a section reader is set up with (media3 TrackIdGenerator role). */
public interface SectionDataHandler {
}
