package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields [view] itself followed by all of its descendants.
 */
suspend fun SequenceScope<View>.visitView(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // The root was already yielded above, so this adds only descendants.
        yieldViewTree(view) // reuse traversal
    }
}
