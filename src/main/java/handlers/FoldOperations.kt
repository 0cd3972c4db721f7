package handlers

import androidx.emoji2.text.p

/** The two context folds that k_2.C (kotlinx.coroutines' foldCopies) runs. */
object FoldOperations {
    /** Whether the context holds a copyable thread context element. */
    @JvmField
    val CHECK = p(0)

    /** Appends each element, copyable ones copied for the child coroutine. */
    @JvmField
    val COMBINE = p(1)
}
