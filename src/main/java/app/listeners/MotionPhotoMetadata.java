/*
 * An immutable pair set once in the constructor. Absence of the timestamp is marked by
 * C.TIME_UNSET rather than null, so callers must compare against that value before using it.
 */
package app.listeners;

import app.collect.ContainerDirectory;

/**
 * A motion photo's description read from its XMP (FileSizeFormatter.parseMotionPhotoMetadata):
 * the still's presentation timestamp (C.TIME_UNSET when absent) and the container items.
 */
public final class MotionPhotoMetadata {
    public final long photoPresentationTimestampUs;
    public final ContainerDirectory items;

    public MotionPhotoMetadata(long photoPresentationTimestampUs, ContainerDirectory items) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
    }
}
