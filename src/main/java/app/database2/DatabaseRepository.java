/*
 * Gathers the app's SQLite helpers for streams, recent watches, parental controls, downloads and
 * EPG, along with a settings helper and a coroutine holder. It exposes suspend-style methods that
 * each move one piece of database work onto the holder's dispatcher. Every method builds one
 * SuspendLambda from its arguments and hands it to BuildersKt.withContext with the caller's
 * continuation. The work therefore runs off the caller's context, and the method returns either
 * the work's value or COROUTINE_SUSPENDED while the switch is pending. The constructor also
 * publishes the instance in the static current field.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import app.coroutines.StreamCategoryLoader;
import app.database.DownloadsDataBase;
import app.database.EpgDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.epg.EpgHelper;
import app.epg.ToastMaker;
import app.media.CoroutineHolder;
import app.player.bridge.ProgramFieldUpdater;
import app.repository.RepositoryHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseRepository implements RepositoryHandle {
    public final StreamDatabase streamDatabase;
    public final RecentWatchDatabase recentWatchDatabase;
    public final ParentalControlsDatabase parentDatabase;
    public final DownloadsDataBase downloadsDatabase;
    public final EpgDatabase epgDatabase;
    public final EpgHelper settingsStore;
    /**
     * Supplies the dispatcher that every method below runs on; its dispatcher field is cast to
     * CoroutineDispatcher on each call.
     */
    public final CoroutineHolder coroutineHolder;
    /** The repository last built (Hilt keeps one); the steps of RepositoryJobs.kt run on it. */
    public static DatabaseRepository current;

    public DatabaseRepository(StreamDatabase streamDatabase, RecentWatchDatabase recentWatchDatabase,
                              ParentalControlsDatabase parentDatabase, DownloadsDataBase downloadsDataBase,
                              EpgDatabase epgDataBase, EpgHelper settingsStore, CoroutineHolder coroutineHolder,
                              ToastMaker toastMaker) {
        this.streamDatabase = streamDatabase;
        this.recentWatchDatabase = recentWatchDatabase;
        this.parentDatabase = parentDatabase;
        this.downloadsDatabase = downloadsDataBase;
        this.epgDatabase = epgDataBase;
        this.settingsStore = settingsStore;
        this.coroutineHolder = coroutineHolder;
        // Every construction overwrites current, so it always points at the newest instance.
        current = this;
    }

    public final Object saveStreams(ArrayList<StreamDataModel> streams, String table, boolean clearTable, Continuation<? super Unit> continuation) {
        // The list and the clearTable flag go to ResetStreamTable together with the target table
        // name.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new ResetStreamTable(this, table, streams, null, clearTable), continuation);
    }

    public final Object saveStream(StreamDataModel streamDataModel, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new RecentWatchSaver(streamDataModel, this, null), continuation);
    }

    public final Object clearUserStreams(String userId, String type, Continuation<? super Boolean> continuation) {
        // Returns the Boolean that LoadByTypeAndIdSuspend produces for this user id and type.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new LoadByTypeAndIdSuspend(this, userId, type, null), continuation);
    }

    public final Object queryStreams(String categoryId, String type, String extra, Continuation<? super ArrayList<StreamDataModel>> continuation) {
        // StreamQueryCoroutine passes categoryId, type and extra to StreamDatabase.queryStreams in
        // that order.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new StreamQueryCoroutine(this, categoryId, type, extra, null), continuation);
    }

    public final Object removeStream(String streamId, String type, Continuation<? super ArrayList<CategoryModel>> continuation) {
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new LoadCategoriesByType(this, streamId, type, null), continuation);
    }

    public final Object clearStreams(String type, Continuation<? super ArrayList<StreamDataModel>> continuation) {
        // Both recent-stream loaders take only the type: clearStreams runs LoadRecentStreams and
        // fetchStreams runs LoadRecentWatches.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new LoadRecentStreams(this, type, null), continuation);
    }

    public final Object fetchStreams(String type, Continuation<? super ArrayList<StreamDataModel>> continuation) {
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new LoadRecentWatches(this, type, null), continuation);
    }

    public final Object queryStreamsPaged(String categoryId, String type, String extra, Continuation<? super Integer> continuation) {
        // Yields an Integer from StreamCountQuery, which takes the same three strings as
        // queryStreams.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new StreamCountQuery(this, categoryId, type, extra, null), continuation);
    }

    public final Object replaceStreams(boolean clearExisting, ArrayList streams, ProgramFieldUpdater updater, Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new EpgListingsLoader(this, clearExisting, streams, updater, null), continuation);
        // The loader's own value is discarded. COROUTINE_SUSPENDED is passed through so the caller
        // suspends, and any other outcome is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateStreams(String categoryId, String type, String extra, Continuation<? super Boolean> continuation) {
        // FindStreamCountSuspend gets the same three strings, and its Boolean is returned.
        return BuildersKt.withContext((CoroutineDispatcher) this.coroutineHolder.dispatcher, new FindStreamCountSuspend(this, categoryId, type, extra, null), continuation);
    }
}
