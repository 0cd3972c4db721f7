/*
 * Builds a read-only, insertion-ordered map from the first n entries of an array.
 */
package collect;

import java.util.Map;

/** An immutable map of any size; a key given twice is refused, as Guava's builder does. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public final class RegularImmutableMap extends ImmutableMap {
    /**
     * A single shared empty instance, created when the class loads.
     */
    public static final ImmutableMap EMPTY = new RegularImmutableMap(newMap());

    private RegularImmutableMap(Map map) {
        super(map);
    }

    /**
     * Only entries[0] through entries[n-1] are read, so the array may be longer than n. An n
     * larger than the array throws ArrayIndexOutOfBoundsException.
     */
    public static ImmutableMap fromEntryArray(int n, Map.Entry[] entries) {
        Map map = newMap();
        for (int i = 0; i < n; i++) {
            Map.Entry entry = entries[i];
            // A repeated key throws before any map is returned: keys a, b, a give "Multiple
            // entries with same key: a". Two null keys also count as a repeat.
            if (map.containsKey(entry.getKey())) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
            }
            map.put(entry.getKey(), entry.getValue());
        }
        return new RegularImmutableMap(map);
    }
}
