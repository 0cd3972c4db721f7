/*
 * Adapts a SortComparator and a mode into a java.util.Comparator by passing every comparison to a
 * FunctionComparator built once in the constructor.
 */
package app.adapters;

import java.util.Comparator;

/**
 * The name CategoryAdapter3 and EpisodeAdapter use for {@link FunctionComparator}: a
 * SortComparator used as a Comparator, the mode kept beside it.
 */
public final class ComparatorWrapper implements Comparator {
    public final FunctionComparator comparator;

    public ComparatorWrapper(SortComparator function, int mode) {
        this.comparator = new FunctionComparator(function, mode);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Ordering, ties and nulls are all decided by FunctionComparator; this adds no logic of
        // its own.
        return this.comparator.compare(first, second);
    }
}
