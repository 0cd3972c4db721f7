/*
 * An immutable pair of a string key and a nullable Long value, with value-based equality, hashing
 * and text form; note the constructor takes the value first.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(Long value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Preference))
            return false;

        var preference = (Preference) other;
        if (!Intrinsics.areEqual(key, preference.key))
            return false;
        if (!Intrinsics.areEqual(value, preference.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Key "a" (hash 97) with value 5L (hash 5) gives 97*31+5 = 3012; a null field contributes
        // 0.
        return (key == null ? 0 : key.hashCode() * 31) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() { return "Preference(key=" + key + ", value=" + value + ")"; }

}
