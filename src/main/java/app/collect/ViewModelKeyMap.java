/*
 * Copies the chosen prefix into a LinkedHashSet, which drops repeats and keeps first-seen order,
 * then hides it behind an unmodifiable view that the set methods read through.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set of view-model class names in the order given (SingletonComponent's keys):
 * create(n, expectedSize, elements) keeps the first n elements, each once.
 */
public final class ViewModelKeyMap extends AbstractSet<Object> {
    /** The capacity a set gets when no expected size is given. */
    public static final int DEFAULT_SIZE = 16;

    private final Set<Object> elements;

    private ViewModelKeyMap(Set<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static ViewModelKeyMap create(int n, int expectedSize, Object[] elements) {
        // The capacity is the larger of expectedSize and 16, so 4 or a negative size both give 16.
        Set<Object> set = new LinkedHashSet<>(Math.max(expectedSize, DEFAULT_SIZE));
        for (int i = 0; i < n; i++) {
            // A null in the first n slots fails the whole call and names its index; slots past n
            // are never read. Example: n 3 over [A, B, A, C] gives {A, B}.
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            set.add(elements[i]);
        }
        return new ViewModelKeyMap(set);
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
