/*
 * The input is in microseconds; what the returned position means depends on the stream.
 */
package seek;

/**
 * Turns a seek time (µs) into the position to search for in the stream, such as the sample
 * number of a FLAC stream.
 */
public interface SeekConverter {
    long getSeekPoints(long timeUs);
}
