/*
 * Carries the app's databases, a coroutine holder and a toast helper in one object. It also
 * records the most recently built instance in a static field, so code without injection can reach
 * them.
 */
package androidx.appcompat.widget;

/**
 * The databases and helpers that the backup and restore jobs work on. Each field is typed Object
 * because the jobs cast it to the database they need; {@link j4_2} fills them in.
 */
public class DatabaseHolder {
    public final Object streamDatabase;
    public final Object recentWatchDatabase;
    public final Object parentalControlsDatabase;
    public final Object multiUserDatabase;
    public final Object externalPlayerDatabase;
    public final app.media.CoroutineHolder coroutineHolder;
    public final Object toastHelper;

    /** The holder last built (Hilt keeps one for the process); the backup steps of app.database2 read it. */
    public static DatabaseHolder current;

    public DatabaseHolder(Object streamDatabase, Object recentWatchDatabase, Object parentalControlsDatabase,
            Object multiUserDatabase, Object externalPlayerDatabase, app.media.CoroutineHolder coroutineHolder,
            Object toastHelper) {
        this.streamDatabase = streamDatabase;
        this.recentWatchDatabase = recentWatchDatabase;
        this.parentalControlsDatabase = parentalControlsDatabase;
        this.multiUserDatabase = multiUserDatabase;
        this.externalPlayerDatabase = externalPlayerDatabase;
        this.coroutineHolder = coroutineHolder;
        this.toastHelper = toastHelper;
        // Every construction overwrites current, so with several instances the field points at the
        // newest one. Before any instance is built it is null.
        current = this;
    }
}
