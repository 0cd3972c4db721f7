/*
 * Abstract comparator base; from adapts any Comparator to it.
 */
package collect;

import java.util.Comparator;

/** A comparator; from() wraps any comparator. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public abstract class Ordering implements Comparator {
    public static Ordering from(Comparator comparator) {
        // An Ordering is returned as it is, so wrapping never nests. Any other comparator gets an
        // anonymous subclass that forwards compare unchanged.
        if (comparator instanceof Ordering) {
            return (Ordering) comparator;
        }
        return new Ordering() {
            @Override
            public int compare(Object a, Object b) {
                return comparator.compare(a, b);
            }
        };
    }
}
