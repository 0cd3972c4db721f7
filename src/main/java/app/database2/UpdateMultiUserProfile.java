/*
 * Writes edited profile fields back to the multi_users row whose userid matches the given model.
 * Username, password, url and name are updated from P1, P2, P3 and the name, while type and userid
 * stay as stored. A failure is printed, logged under two channels and handed to c_2.d1. The
 * coroutine returns Unit, and invoke discards invokeSuspend's result anyway.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.models.MultiUserDBModel;

import app.database.MultiUserDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateMultiUserProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginRepository repository;
    public final MultiUserDBModel model;

    public UpdateMultiUserProfile(LoginRepository repository, MultiUserDBModel model, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMultiUserProfile(this.repository, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateMultiUserProfile updateMultiUserProfile = (UpdateMultiUserProfile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateMultiUserProfile.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MultiUserDatabase multiUserDatabase = this.repository.multiUserDb;
        MultiUserDBModel model = this.model;
        try {
            // The writable database is reopened on each update and stored on the shared database
            // object.
            multiUserDatabase.database = multiUserDatabase.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("username", model.getP1());
            values.put("password", model.getP2());
            values.put("url", model.getP3());
            values.put("name", model.getName());
            SQLiteDatabase database = multiUserDatabase.database;
            if (database != null) {
                // String.valueOf turns a null userid into the string "null", so such a model
                // updates no row. The count of updated rows is not checked, so matching no row
                // raises no error.
                database.update("multi_users", values, "userid=?",
                        new String[]{String.valueOf(model.getUserid())});
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MultiUserDatabase", "updateProfile()->" + e);
            LogUtils.logError(multiUserDatabase, String.valueOf(e.getCause()));
            c_2.d1(e, "updateProfile()");
        }
        return Unit.INSTANCE;
    }
}
