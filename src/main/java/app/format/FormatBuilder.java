/*
 * Collects a few Format fields as public mutable fields. Each build call makes a media3 Format
 * from their current values.
 */
package app.format;

import androidx.media3.common.Format;

import java.util.List;

/** The fields of media3's Format.Builder that DatabaseProvider sets, built into a Format. */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    /**
     * Starts at Format.NO_VALUE so that an unset channel is not read as channel 0, which an int
     * field would otherwise hold.
     */
    public int accessibilityChannel = Format.NO_VALUE;
    public List<byte[]> initializationData;

    public Format build() {
        return new Format.Builder().setId(id).setSampleMimeType(sampleMimeType).setSelectionFlags(selectionFlags)
                .setLanguage(language).setAccessibilityChannel(accessibilityChannel)
                .setInitializationData(initializationData).build();
    }
}
