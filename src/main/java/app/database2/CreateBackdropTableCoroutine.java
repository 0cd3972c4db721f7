/*
 * Rebuilds the table_back_drop table in the stream database. It drops the table if present and
 * creates it again with an integer id key and TEXT columns for stream, series and metadata fields,
 * so earlier rows are lost. The body runs to completion in one call and returns Unit whether or
 * not the SQL succeeded.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;

import app.database.StreamDatabase;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateBackdropTableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;

    public CreateBackdropTableCoroutine(DatabaseRepository databaseRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = databaseRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CreateBackdropTableCoroutine coroutine = (CreateBackdropTableCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateBackdropTableCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        try {
            SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
            // The opened handle is stored on StreamDatabase.database, a field that other code
            // reading that helper shares.
            streamDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                // Dropping first means the CREATE ... IF NOT EXISTS below always finds no table,
                // so the column list given there takes effect and the existing rows are discarded
                // on each run.
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_back_drop(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // e.getCause() may be null, in which case String.valueOf reports the text "null".
            ViewBindings.reportError(streamDatabase, String.valueOf(e.getCause()));
        }
        return Unit.INSTANCE;
    }
}
