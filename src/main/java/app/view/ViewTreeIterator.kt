package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields every descendant of [root], each parent before its own children.
 */
suspend fun SequenceScope<View>.yieldViewTree(root: ViewGroup) {
    // Recursion depth grows with tree depth, so a very deep hierarchy uses matching stack.
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldViewTree(child)
        }
    }
}
