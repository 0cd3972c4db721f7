/*
 * Replaces one category type in the stream database. invokeSuspend first deletes every
 * table_categories row whose category_type equals the type, then passes the type, the list and the
 * replaceExisting flag to addAllCategories and returns its result. If the delete fails, the error
 * is printed and passed to ViewBindings.reportDatabaseError, but the add step still runs, so new
 * rows are added even when the old ones were not removed.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;

import app.database.StreamDatabase;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import utils.ViewBindings;

/**
 * Coroutine job that deletes the categories of one type and then adds the given list of categories.
 */
public final class CategoryReplaceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final String type;
    public final ArrayList categories;
    public final boolean replaceExisting;

    /**
     * In this constructor the continuation comes before replaceExisting, and create passes its
     * arguments in that same order.
     */
    public CategoryReplaceJob(DatabaseRepository repository, String type, ArrayList categories, Continuation continuation, boolean replaceExisting) {
        super(2, continuation);
        this.repository = repository;
        this.type = type;
        this.categories = categories;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryReplaceJob(this.repository, this.type, this.categories, continuation, this.replaceExisting);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryReplaceJob) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        String type = this.type;
        try {
            SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
            // Caches the writable handle on streamDatabase.database before use; a null handle
            // skips the delete.
            streamDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                // The type is a bound argument, so only rows whose category_type equals it exactly
                // are removed.
                writableDatabase.delete("table_categories", "category_type=?", new String[]{type});
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Reports the exception's cause, which becomes the string "null" when the exception
            // has no cause.
            ViewBindings.reportDatabaseError(streamDatabase, String.valueOf(exception.getCause()));
        }
        // Reads repository.streamDatabase again instead of using the local; both hold the same
        // field value here.
        return this.repository.streamDatabase.addAllCategories(type, this.categories, this.replaceExisting);
    }
}
