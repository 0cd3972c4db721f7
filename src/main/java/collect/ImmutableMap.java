/*
 * Base of the read-only maps. A subclass hands its filled map to the constructor, which keeps only
 * an unmodifiable view, and AbstractMap answers every read through entrySet.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that cannot be changed, in insertion order. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public abstract class ImmutableMap extends AbstractMap {
    final Map delegate;

    ImmutableMap(Map delegate) {
        // Removal through entrySet and setValue on its entries throw
        // UnsupportedOperationException, and AbstractMap's default put throws too.
        this.delegate = Collections.unmodifiableMap(delegate);
    }

    static Map newMap() {
        // LinkedHashMap keeps entries in insertion order, which is the order in which entrySet
        // iterates them.
        return new LinkedHashMap();
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }
}
