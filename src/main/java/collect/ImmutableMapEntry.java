package collect;

import java.util.AbstractMap;

/** A map entry that cannot be changed. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public final class ImmutableMapEntry extends AbstractMap.SimpleImmutableEntry {
    public ImmutableMapEntry(Object key, Object value) {
        super(key, value);
    }
}
