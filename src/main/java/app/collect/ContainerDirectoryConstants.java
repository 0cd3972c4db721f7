/*
 * Built once at class load and shared, so no empty directory is made per use; the holder cannot be
 * instantiated.
 */
package app.collect;

import com.google.common.collect.ImmutableList;

/** The empty container directory: no motion photo items. */
public final class ContainerDirectoryConstants {
    public static final ContainerDirectory EMPTY = new ContainerDirectory(ImmutableList.of());

    private ContainerDirectoryConstants() {
    }
}
