/*
 * Coroutine body that reads every playlist category from the StreamDatabase in the holder's a
 * field and serialises them into a JSONArray. Each category becomes one object with userid,
 * category_id, category_name and category_type. A null or empty query result yields null, not an
 * empty array, so callers must handle a null export. The holder is captured once and copied by
 * create into each fresh instance.
 */
package app.database2;

import androidx.appcompat.widget.j4_2;

import app.database.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportCategoriesJson extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public final j4_2 this$0;

    public ExportCategoriesJson(
            j4_2 databaseHolder,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ExportCategoriesJson(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
            Continuation<? super JSONArray> continuation) {
        return ((ExportCategoriesJson) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        j4_2 databaseHolder = this.this$0;
        // The cast expects the holder's a field to be a StreamDatabase and throws
        // ClassCastException otherwise. The arguments ask for the playlist_category type with the
        // filter all.
        ArrayList<CategoryModel> queryCategories = ((StreamDatabase) databaseHolder.a).queryCategories(
                "playlist_category", "all", true);
        // Null and empty lists both fall through to return null, so an empty JSONArray is never
        // produced.
        if (!(queryCategories == null || queryCategories.isEmpty())) {
            try {
                JSONArray jSONArray = new JSONArray();
                Iterator<CategoryModel> it = queryCategories.iterator();
                while (it.hasNext()) {
                    CategoryModel next = it.next();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("userid", next.getUserId());
                    jSONObject.put("category_id", next.getCategoryId());
                    jSONObject.put("category_name", next.getCategoryName());
                    jSONObject.put("category_type", next.getCategoryType());
                    jSONArray.put(jSONObject);
                }
                return jSONArray;
            } catch (JSONException e) {
                // A JSONException from put is rethrown unwrapped, so the coroutine fails with it
                // instead of returning a partial array.
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
