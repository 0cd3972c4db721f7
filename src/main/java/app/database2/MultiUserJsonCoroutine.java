/*
 * Exports every row from MultiUserDatabase.getAllUsers as a JSON array, one object per user with
 * userid, username, password, url, type and name keys. The body runs to completion inside invoke,
 * which copies the coroutine with create and calls invokeSuspend with Unit. With no users the
 * result is null rather than an empty array, and any failure is rethrown unchanged.
 */
package app.database2;

import androidx.appcompat.widget.DatabaseHolder;

import com.velbevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

import app.database.MultiUserDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiUserJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;

    public MultiUserJsonCoroutine(DatabaseHolder databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = databaseHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiUserJsonCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MultiUserJsonCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            DatabaseHolder databaseHolder = this.holder;
            // The holder field is cast to MultiUserDatabase; a different type there raises
            // ClassCastException, which the catch rethrows.
            ArrayList<MultiUserDBModel> users = ((MultiUserDatabase) databaseHolder.multiUserDatabase).getAllUsers();
            boolean isEmpty = users.isEmpty();
            JSONArray jsonArray = null;
            if (!isEmpty) {
                jsonArray = new JSONArray();
                for (MultiUserDBModel multiUserDBModel : users) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userid", multiUserDBModel.getUserid());
                    // The JSON keys differ from the model's getter names: P1, P2 and P3 map to
                    // username, password and url, so readers of this JSON must use these keys.
                    jsonObject.put("username", multiUserDBModel.getP1());
                    jsonObject.put("password", multiUserDBModel.getP2());
                    jsonObject.put("url", multiUserDBModel.getP3());
                    jsonObject.put("type", multiUserDBModel.getType());
                    jsonObject.put("name", multiUserDBModel.getName());
                    jsonArray.put(jsonObject);
                }
            }
            return jsonArray;
        } catch (Throwable throwable) {
            // JSONException from put is checked, and sneakyThrow passes it up without a throws
            // clause or a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
