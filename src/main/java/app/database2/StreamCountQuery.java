/*
 * Counts rows in the stream database for a user id, type and stream type.
 * QueryBuilder.buildCountQuery turns the three strings into an SQL statement, and
 * DatabaseUtils.longForQuery runs it on the writable handle and reads the first column of the
 * first row. The long is narrowed to int and returned boxed; any failure yields 0.
 */
package app.database2;

import android.database.DatabaseUtils;

import app.database.StreamDatabase;

import com.bumptech.glide.QueryBuilder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine job that counts the streams matching a type and stream type in the stream database.
 */
public final class StreamCountQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final String userId;
    public final String type;
    public final String streamType;

    public StreamCountQuery(DatabaseRepository repository, String userId, String type, String streamType, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId = userId;
        this.type = type;
        this.streamType = streamType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamCountQuery(this.repository, this.userId, this.type, this.streamType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreamCountQuery) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        // Caches the writable handle on the shared field, which longForQuery then reads.
        streamDatabase.database = streamDatabase.getWritableDatabase();
        int count;
        try {
            String query = QueryBuilder.buildCountQuery(this.userId, this.type, this.streamType);
            // No selection args are passed, so every value must already be in the built query
            // string; the int cast keeps only the low 32 bits of a count above Integer.MAX_VALUE.
            count = (int) DatabaseUtils.longForQuery(streamDatabase.database, query, null);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure, such as a null handle or a bad query, yields 0, so an error looks the
            // same as an empty result.
            count = 0;
        }
        return Integer.valueOf(count);
    }
}
