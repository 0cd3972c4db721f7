/*
 * Holds the databases, the coroutine holder and the toast helper of the backup screen. It passes
 * all seven to DatabaseHolder and also keeps its own final reference to each. importTable restores
 * a JSONArray of rows of one backup type by running a RecentWatchListSaver coroutine on the
 * holder's dispatcher. It blocks the calling thread until the saver returns.
 */
package androidx.appcompat.widget;

import org.json.JSONArray;

import app.database2.RecentWatchListSaver;
import app.media.CoroutineHolder;
import kotlinx.coroutines.BuildersKt;

/**
 * The backup repository: the stream, recent-watch, parental-control, multi-user and
 * external-player databases with the dispatcher and toast helper of the backup screen. The short
 * fields a to g are the same objects as the named fields of {@link DatabaseHolder}.
 */
public final class j4_2 extends DatabaseHolder {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final CoroutineHolder f;
    public final Object g;

    public j4_2(Object streamDatabase, Object recentWatchDatabase, Object parentalControlsDatabase,
            Object multiUserDatabase, Object externalPlayerDatabase, CoroutineHolder coroutineHolder,
            Object toastHelper) {
        super(streamDatabase, recentWatchDatabase, parentalControlsDatabase, multiUserDatabase,
                externalPlayerDatabase, coroutineHolder, toastHelper);
        this.a = streamDatabase;
        this.b = recentWatchDatabase;
        this.c = parentalControlsDatabase;
        this.d = multiUserDatabase;
        this.e = externalPlayerDatabase;
        this.f = coroutineHolder;
        this.g = toastHelper;
    }

    /**
     * Restores one table of a backup ("favourite", "playlist" or "recent_watch_movie") on the
     * holder's dispatcher and waits for it to finish.
     */
    public final Object importTable(JSONArray items, String type) throws InterruptedException {
        // runBlocking parks the calling thread until the saver completes, returns the coroutine's
        // result and rethrows whatever the saver throws. An interrupt while waiting surfaces as
        // InterruptedException.
        return BuildersKt.runBlocking(this.f.dispatcher, new RecentWatchListSaver(this, items, type, null));
    }
}
