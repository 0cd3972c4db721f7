/*
 * Both pickers check emptiness first, so an empty list fails with NoSuchElementException rather
 * than an index error; a null list fails on isEmpty.
 */
package app.collection;

import java.util.List;
import java.util.NoSuchElementException;

/** First and last element of a list that must not be empty. */
public final class ListPicker {
    private ListPicker() {
    }

    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
