/*
 * Keeps the one ContentResolver passed in; the final public field and the getter both return that
 * same instance for the object's whole life.
 */
package content;

import android.content.ContentResolver;

/**
 * The device's media store as the local media repository reads it: the application's
 * ContentResolver, which the MediaStore video and audio queries go through.
 */
public final class ContentResolverSource {
    public final ContentResolver contentResolver;

    public ContentResolverSource(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public ContentResolver getContentResolver() {
        return contentResolver;
    }
}
