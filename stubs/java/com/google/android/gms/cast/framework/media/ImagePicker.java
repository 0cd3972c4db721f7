package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

/**
 * Stand-in: Google Cast's framework is not served by the registry; picks the image of an item's
 * metadata that the cast UI shows: by default the first one, or null when there is none.
 */
public class ImagePicker {
    public WebImage onPickImage(MediaMetadata metadata, ImageHints hints) {
        if (metadata == null || !metadata.hasImages()) {
            return null;
        }
        return metadata.getImages().get(0);
    }
}
