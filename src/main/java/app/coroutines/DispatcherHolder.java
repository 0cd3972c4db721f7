/*
 * Read once at class load, so every reader shares the one Dispatchers.Default instance and its
 * background thread pool.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that ExternalPlayerViewHolder's selector 18 holds: Dispatchers.Default. */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
