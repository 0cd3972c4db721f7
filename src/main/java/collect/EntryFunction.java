/*
 * Two functions, each reading one side of a Map.Entry.
 */
package collect;

import java.util.Map;

/** Reads the key or the value of a map entry. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public enum EntryFunction implements Function {
    KEY {
        @Override
        public Object apply(Object entry) {
            // The input must be a Map.Entry; anything else throws ClassCastException, and VALUE's
            // apply casts the same way.
            return ((Map.Entry) entry).getKey();
        }
    },
    VALUE {
        @Override
        public Object apply(Object entry) {
            return ((Map.Entry) entry).getValue();
        }
    }
}
