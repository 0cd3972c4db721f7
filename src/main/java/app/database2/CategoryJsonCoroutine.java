/*
 * Reads the categories that ParentalControlsDatabase.getCategories("all", false) returns and turns
 * them into a JSON array, one object per category with userid, category_id, category_name and
 * category_type keys. As a SuspendLambda, create binds a fresh copy to a continuation and invoke
 * runs that copy at once with Unit. The body has no suspension point, so the result comes back
 * from the same call. An empty list yields null, not an empty array.
 */
package app.database2;

import androidx.appcompat.widget.DatabaseHolder;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import app.database.ParentalControlsDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;

    public CategoryJsonCoroutine(DatabaseHolder databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = databaseHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoryJsonCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CategoryJsonCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            DatabaseHolder databaseHolder = this.holder;
            // The holder field is cast to ParentalControlsDatabase, so a holder that carries
            // another type there fails with ClassCastException inside the try.
            ArrayList<CategoryModel> categories = ((ParentalControlsDatabase) databaseHolder.parentalControlsDatabase)
                    .getCategories("all", false);
            boolean isEmpty = categories.isEmpty();
            // Stays null when there are no categories, so callers must test for null rather than
            // for an array of length zero.
            JSONArray jsonArray = null;
            if (!isEmpty) {
                jsonArray = new JSONArray();
                for (CategoryModel categoryModel : categories) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userid", categoryModel.getUserId());
                    jsonObject.put("category_id", categoryModel.getCategoryId());
                    jsonObject.put("category_name", categoryModel.getCategoryName());
                    jsonObject.put("category_type", categoryModel.getCategoryType());
                    jsonArray.put(jsonObject);
                }
            }
            return jsonArray;
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; rethrowing through sneakyThrow
            // passes it, or any other failure, up unwrapped and without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
