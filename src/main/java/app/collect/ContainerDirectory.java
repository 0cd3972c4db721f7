/*
 * Wraps a Guava ImmutableList, built from two items or from an array prefix, so the directory
 * cannot change after construction.
 */
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

/**
 * The items of a motion photo's XMP container directory (FileSizeFormatter.parseContainerItems),
 * in file order, as an immutable list.
 */
public final class ContainerDirectory {

    /** The list's spliterator characteristics (ordered, sized, immutable). */
    public static final int FLAGS = 0x4000 | 0x40 | 0x10 | 0x400;

    public final ImmutableList items;

    /**
     * Package-private so ContainerDirectoryConstants can build the shared empty instance.
     */
    ContainerDirectory(ImmutableList items) {
        this.items = items;
    }

    public static ContainerDirectory of(Object first, Object second) {
        return new ContainerDirectory(ImmutableList.of(first, second));
    }

    /** The first count entries of items. */
    public static ContainerDirectory fromArray(int count, Object[] items) {
        // fromArray(2, [a, b, c]) keeps [a, b]; a count above the array length throws, and copyOf
        // rejects null entries with a NullPointerException.
        return new ContainerDirectory(ImmutableList.copyOf(Arrays.asList(items).subList(0, count)));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
