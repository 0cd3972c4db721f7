/*
 * ImmutableMap holding exactly one entry.
 */
package collect;

import java.util.Collections;

/** An immutable map of one entry. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public final class SingletonImmutableBiMap extends ImmutableMap {
    public SingletonImmutableBiMap(Object key, Object value) {
        // Collections.singletonMap accepts a null key and a null value and refuses every change.
        super(Collections.singletonMap(key, value));
    }
}
