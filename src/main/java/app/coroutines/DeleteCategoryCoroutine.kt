/*
 * A suspend function object over a scope: invoking it hands the view model and the category's id
 * to deleteCategoryJob and returns when that call does.
 */
package app.coroutines

import android.content.Context
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes a playlist category and its streams through [deleteCategoryJob]; the context is the
 * screen's, kept for the caller's signature. A category without id deletes nothing.
 */
class DeleteCategoryCoroutine(
    private val viewModel: StreamCatViewModel,
    private val context: Context?,
    private val category: CategoryModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The elvis return ends invoke quietly when categoryId is null, so deleteCategoryJob only
        // ever sees a non-null id.
        val id = category.categoryId ?: return
        deleteCategoryJob(viewModel, id)
    }
}
