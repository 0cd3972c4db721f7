/*
 * Collections.sort is stable, so equal items keep their order; a null comparator sorts by natural
 * order.
 */
package app.collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place; lists of fewer than two items are left alone.
 */
public final class CollectionSorter {
    private CollectionSorter() {
    }

    public static <T> void sortInPlace(List<T> list, Comparator<? super T> comparator) {
        // A read-only list of one item passes here without error.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
