package text;

import androidx.media3.extractor.text.Subtitle;

/**
 * A media3 Subtitle under the names its implementers use: getNextEventIndex and getEventCount
 * answer Subtitle's getNextEventTimeIndex and getEventTimeCount.
 */
public interface TimedCues extends Subtitle {
    int getNextEventIndex(long timeUs);

    int getEventCount();

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return getNextEventIndex(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return getEventCount();
    }
}
