package app.util;

/** The timestamp adjuster a section reader is set up with (media3 TimestampAdjuster role). */
public interface ActivityInjector {
}
