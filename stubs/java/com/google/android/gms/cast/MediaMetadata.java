package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: Google Cast (play-services-cast) is not served by the registry; the metadata of a
 * cast item (made for a media type): string values by key (title under
 * "com.google.android.gms.cast.metadata.TITLE") and its images, in the order added.
 */
public class MediaMetadata {
    private final Map<String, String> strings = new HashMap<>();
    private final List<WebImage> images = new ArrayList<>();

    /**
     * The media type is dropped here; the library keeps it for getMediaType.
     */
    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public String getString(String key) {
        return strings.get(key);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }
}
