package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the dispatcher that the repositories and view models run their database and network work
 * on (withContext). Built with selector 18, or with the stream database and toasts (19).
 */
public final class CoroutineHolder {

    public final int kind;

    public final CoroutineDispatcher dispatcher;

    /** The same dispatcher, under the name that ApiRepository reads. */
    public final CoroutineDispatcher ioDispatcher;

    /** The same dispatcher, under the name that the local media jobs (app.player.jobs) read. */
    public final CoroutineDispatcher pCoroutineScope;

    public CoroutineHolder(int kind) {
        this.kind = kind;
        this.dispatcher = Dispatchers.getIO();
        this.ioDispatcher = this.dispatcher;
        this.pCoroutineScope = this.dispatcher;
    }

    /**
     * The stream database (app.database.StreamDatabase) and the app's toast helper
     * (app.epg.ToastMaker) of the dashboard's and the stream lists' data-refresh role
     * (SingletonComponent.newRepository); null in the dispatcher role. Kept as Object so that this
     * holder does not load the database classes.
     */
    public Object streamDatabase;

    public Object toastMaker;

    /** The stream database under the name the playlist dialogs (app.epg) read. */
    public Object database;

    /** The data-refresh role (selector 19): the dispatcher plus the stream database and toasts. */
    public CoroutineHolder(Object streamDatabase, Object toastMaker) {
        this(19);
        if (streamDatabase == null || toastMaker == null) {
            throw new NullPointerException(streamDatabase == null ? "streamDataBase" : "toastMaker");
        }
        this.streamDatabase = streamDatabase;
        this.database = streamDatabase;
        this.toastMaker = toastMaker;
    }

    /** The context that repositories switch to with withContext: the dispatcher. */
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.dispatcher;
    }

    /** The dispatcher under the name that the list jobs use (coroutineHolder.context). */
    public final kotlin.coroutines.CoroutineContext getContext() {
        return dispatcher;
    }
}
