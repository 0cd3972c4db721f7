/*
 * Comparator that maps both values through function and compares the results with the wrapped
 * ordering.
 */
package collect;

/** Orders values by what the function gives for them. Part of the copy of Guava's ImmutableMap.Builder merged into app.sheet.SheetStateHolder (kind 2), whose package-private Guava classes cannot be reached from outside; nothing in the app constructs that kind. */
public final class ByFunctionOrdering extends Ordering {
    public final Function function;
    public final Ordering ordering;

    public ByFunctionOrdering(Function function, Ordering ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object a, Object b) {
        // With EntryFunction.VALUE and an ordering of numbers, entries holding 1 and 5 compare as
        // 1 against 5, which is negative, so the first entry sorts first. function runs once per
        // argument on every comparison.
        return ordering.compare(function.apply(a), function.apply(b));
    }
}
