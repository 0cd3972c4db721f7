/*
 * Builds one OpenCategoryTask at construction and forwards every invoke to it unchanged, returning
 * the task's result.
 */
package app.coroutines;

import android.content.Context;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's (StreamCategoryFragment2) opening of a category: the same as
 * {@link OpenCategoryTask}, a locked category asks for the parental password first.
 */
public final class OpenCategoryCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final OpenCategoryTask task;

    public OpenCategoryCoroutine(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation<?> completion) {
        // The completion is passed on with the rest, so each invoke acts on the same view model,
        // context and category.
        this.task = new OpenCategoryTask(viewModel, context, category, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return this.task.invoke(scope, continuation);
    }
}
