/*
 * Returns a fresh ArrayList, so later changes to either collection leave the other alone; a null
 * input throws.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's Collection.toList for Java callers: a new list in iteration order. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Collection values) {
        return new ArrayList(values);
    }
}
