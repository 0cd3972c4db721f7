/*
 * Immutable key and value pair with value equality, so records can be deduplicated in sets or used
 * as map keys; either part may be null.
 */
package app.storage;

import java.util.Objects;

/** A key and value pair read from one event row (columns 1 and 2). */
public final class EventRecord {
    public final String key;
    public final String value;

    public EventRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) o;
        // Objects.equals treats two null keys, or two null values, as equal.
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
