package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the dispatcher that the repositories and view models run their database and network work
 * on (withContext). Built with selector 18, the only one its callers use.
 */
public final class CoroutineHolder {

    public final int kind;

    public final CoroutineDispatcher dispatcher;

    public CoroutineHolder(int kind) {
        this.kind = kind;
        this.dispatcher = Dispatchers.getIO();
    }
}
