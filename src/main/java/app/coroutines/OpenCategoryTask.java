/*
 * invoke checks the context, then either opens the category at once or shows the password dialog
 * whose success callback opens it; open builds the intent and starts the activity.
 */
package app.coroutines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.core.Checks;
import app.database.ParentalControlsDatabase;
import callbacks.DialogCallbackBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens one category of a category list (StreamCatFragment) in StreamFragmentActivity, the
 * category under "model" as extra and in the bundle, as the other category lists do. A category
 * that parental control locked opens only after its password was typed (app.core.Checks).
 * Launched in the view model's scope, so it runs on the main thread.
 */
public final class OpenCategoryTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final Context context;
    public final CategoryModel category;

    public OpenCategoryTask(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // With no context nothing can open, so invoke ends with Unit and shows no dialog.
        if (this.context == null) {
            return Unit.INSTANCE;
        }
        if (this.category.getLocked()) {
            // A fresh database for each locked open; because the password argument is null, Checks
            // reads the stored one from it when OK is pressed.
            ParentalControlsDatabase database = new ParentalControlsDatabase(this.context);
            Checks.checkPassword(this.context, database, null, new DialogCallbackBase() {
                @Override
                public void execute() {
                    open(context, category);
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            open(this.context, this.category);
        }
        // Returns Unit on every path without waiting for the dialog, so the coroutine ends while
        // the prompt may still be open.
        return Unit.INSTANCE;
    }

    /** Starts the category's stream list. */
    public static void open(Context context, CategoryModel category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", category);
        Intent intent = new Intent(context, StreamFragmentActivity.class);
        intent.putExtra("model", category);
        // putExtras writes the same "model" key again, so the intent ends up with one model entry.
        intent.putExtras(bundle);
        // No new-task flag is set, so context must be one that can start an activity in its own
        // task, as an Activity can.
        context.startActivity(intent);
    }
}
