/*
 * Turns the list from ExternalPlayerDatabase.getPlayers into a JSON array, with one object per
 * player holding its appname and packagename. It is built as a SuspendLambda: create makes a copy
 * bound to a continuation, and invoke runs its body at once with Unit. The body never suspends. An
 * empty player list gives null instead of an empty array.
 */
package app.database2;

import androidx.appcompat.widget.DatabaseHolder;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

import app.database.ExternalPlayerDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExternalPlayerJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;

    public ExternalPlayerJsonCoroutine(DatabaseHolder databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = databaseHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExternalPlayerJsonCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExternalPlayerJsonCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            DatabaseHolder databaseHolder = this.holder;
            // The holder's externalPlayerDatabase field is cast here, so another type in that
            // field throws ClassCastException inside the try, and that exception is rethrown.
            ArrayList<ExternalPlayerModelClass> players = ((ExternalPlayerDatabase) databaseHolder.externalPlayerDatabase).getPlayers();
            boolean isEmpty = players.isEmpty();
            // Null survives to the return when getPlayers yields no rows, so callers must handle
            // null.
            JSONArray jsonArray = null;
            if (!isEmpty) {
                jsonArray = new JSONArray();
                for (ExternalPlayerModelClass externalPlayerModelClass : players) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("appname", externalPlayerModelClass.getAppName());
                    jsonObject.put("packagename", externalPlayerModelClass.getPackageName());
                    jsonArray.put(jsonObject);
                }
            }
            return jsonArray;
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it, including the checked
            // JSONException that put declares.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
