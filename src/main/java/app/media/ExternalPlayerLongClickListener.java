/*
 * Immutable pair of a key and a boxed long; value may be null, which RoomCallback binds as SQL
 * NULL.
 */
package app.media;

/** A preference row (WorkManager's Preference entity): key and long value. */
public final class ExternalPlayerLongClickListener {
    public final String key;
    public final Long value;

    public ExternalPlayerLongClickListener(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
