/*
 * Declares the two calls a timestamp search makes on its seeker: one search step from the input's
 * current position, and a notice once the search ends.
 */
package app.extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Finds where a timestamp lies in a stream (media3 BinarySearchSeeker.TimestampSeeker's role):
 * seek looks from the input's position; writeDefaultData is called when a seek has finished.
 */
public interface TimestampSeeker {
    androidx.appcompat.app.z0_2 seek(ExtractorInput input, long targetTimestamp) throws IOException;

    void writeDefaultData();
}
