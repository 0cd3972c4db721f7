/*
 * A mutable ArrayList exposed directly, with no synchronization; callers add and read loaders in
 * place.
 */
package app.loaders;

import java.util.ArrayList;
import java.util.List;

/** The loaders known so far; factories may build theirs from it. */
public final class LoaderRegistry {
    public final List<Loader> loaders = new ArrayList<>();
}
