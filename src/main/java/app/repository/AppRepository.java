package app.repository;

import app.media.CoroutineHolder;
import app.storage.LocalRepository;
import content.ContentResolverSource;
import android.content.ContentResolver;
import store.PositionStore;

/**
 * The local media player's repository (ServiceProvider.createLocalMediaRepository): the device's
 * media store read through the content resolver (app.data.LoadDetailsAction and the other
 * actions), the watch positions in the local database (dbHelper, table table_audio_video) and
 * the dispatcher that the jobs of app.player.jobs run these on (coroutineHolder).
 */
public final class AppRepository implements RepositoryHandle {
    /** The local media database (table_audio_video: id, watchtime). */
    public final LocalRepository dbHelper;

    public final CoroutineHolder coroutineHolder;

    /** The application's content resolver, which the MediaStore queries go through. */
    public final ContentResolver contentResolver;

    public final ContentResolverSource contentResolverSource;

    /** The saved watch positions of dbHelper (the file player asks it whether a file was watched). */
    public final PositionStore store;

    public AppRepository(LocalRepository dbHelper, CoroutineHolder coroutineHolder, ContentResolverSource contentResolverSource) {
        this.dbHelper = dbHelper;
        this.coroutineHolder = coroutineHolder;
        this.contentResolverSource = contentResolverSource;
        this.contentResolver = contentResolverSource.contentResolver;
        this.store = new PositionStore(dbHelper);
    }

    public LocalRepository getDbHelper() {
        return dbHelper;
    }

    public CoroutineHolder getCoroutineHolder() {
        return coroutineHolder;
    }

    public ContentResolver getContentResolver() {
        return contentResolver;
    }

    public PositionStore getStore() {
        return store;
    }
}
