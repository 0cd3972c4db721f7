/*
 * Flattens nested spliterators: tryAdvance drains the current inner spliterator, and when it runs
 * dry it pulls the next outer element, expands it with function and tries again. trySplit always
 * returns null, so traversal stays sequential.
 */
package collect

import java.util.Spliterator
import java.util.function.Consumer

/**
 * A spliterator over the elements that [function] expands each element of [from] to, starting
 * with those of [prefix] (Guava's CollectSpliterators.flatMap). It does not split.
 */
class FlatteningSpliterator(
    private var prefix: Spliterator<Any?>?,
    private val from: Spliterator<*>,
    private val function: java.util.function.Function<Any?, Spliterator<Any?>?>,
    private val characteristics: Int,
    private var estimatedSize: Long,
) : Spliterator<Any?> {

    override fun tryAdvance(action: Consumer<in Any?>): Boolean {
        while (true) {
            val current = prefix
            if (current != null && current.tryAdvance(action)) {
                // Long.MAX_VALUE marks an unknown size and is left as it is; any other estimate
                // drops by one per delivered element.
                if (estimatedSize != Long.MAX_VALUE) estimatedSize--
                return true
            }
            prefix = null
            // When function gives null for an element, prefix stays null and the loop moves on to
            // the next outer element. false is returned only once from is exhausted.
            if (!from.tryAdvance { element -> prefix = function.apply(element) }) {
                return false
            }
        }
    }

    override fun trySplit(): Spliterator<Any?>? = null

    override fun estimateSize(): Long {
        // The estimate never falls below the current inner spliterator's own estimate and never
        // below zero, so a stored 3 with an inner estimate of 5 reports 5.
        prefix?.let { estimatedSize = maxOf(estimatedSize, it.estimateSize()) }
        return maxOf(estimatedSize, 0L)
    }

    override fun characteristics(): Int = characteristics
}
