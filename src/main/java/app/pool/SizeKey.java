/*
 * Mutable bitmap-pool key. equals and hashCode use the same three fields, so equal keys always
 * hash alike.
 */
package app.pool;

import android.graphics.Bitmap;

/** A bitmap pool key: equal when width, height and config are all equal. */
public final class SizeKey {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object o) {
        // The fields are public and mutable: changing a key while it sits in a hash map breaks its
        // lookup.
        if (!(o instanceof SizeKey)) {
            return false;
        }
        SizeKey other = (SizeKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        // Example: 100x200 with a null config gives (100*31+200)*31 = 102300; a null config adds
        // 0.
        return (width * 31 + height) * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
