package app.collections;

import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place with the given order.
 */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortList(List<T> list, Comparator<? super T> comparator) {
        CollectionSorter.sortInPlace(list, comparator);
    }
}
