/*
 * Bundles what the local media jobs need: the database helper, the dispatcher holder, the content
 * resolver taken out of its source, and a position store. The constructor sets every field once
 * and all of them are final, so every job that reaches this repository sees the same instances.
 */
package app.repository;

import app.media.CoroutineHolder;
import app.storage.LocalRepository;
import content.ContentResolverSource;
import android.content.ContentResolver;
import store.PositionStore;

/**
 * The local media player's repository (ServiceProvider.appRepository): the device's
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

    /** The saved watch positions of dbHelper (the file player asks it whether a file was watched). */
    public final PositionStore store;

    public AppRepository(LocalRepository dbHelper, CoroutineHolder coroutineHolder, ContentResolverSource contentResolverSource) {
        this.dbHelper = dbHelper;
        this.coroutineHolder = coroutineHolder;
        this.contentResolver = contentResolverSource.contentResolver;
        // The store is built from the same dbHelper instance the repository exposes, not from a
        // second database helper.
        this.store = new PositionStore(dbHelper);
    }
}
