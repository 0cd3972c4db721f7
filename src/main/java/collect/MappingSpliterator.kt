/*
 * Wraps another spliterator and applies function to each element as it is delivered, whether
 * singly or in bulk; splitting and sizing follow the source.
 */
package collect

import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.Function

/**
 * A spliterator giving [function] of each element of [from] (Guava's CollectSpliterators.map);
 * the mapped values are no longer known to be distinct, non-null or sorted.
 */
@Suppress("UNCHECKED_CAST")
class MappingSpliterator(from: Spliterator<*>, function: Function<*, *>) : Spliterator<Any?> {
    private val from = from as Spliterator<Any?>
    private val function = function as Function<Any?, Any?>

    override fun tryAdvance(action: Consumer<in Any?>): Boolean =
        from.tryAdvance { element -> action.accept(function.apply(element)) }

    override fun forEachRemaining(action: Consumer<in Any?>) {
        from.forEachRemaining { element -> action.accept(function.apply(element)) }
    }

    /**
     * A successful split of the source is wrapped with the same function, so both halves map their
     * elements. Null means the source would not split.
     */
    override fun trySplit(): Spliterator<Any?>? = from.trySplit()?.let { MappingSpliterator(it, function) }

    override fun estimateSize(): Long = from.estimateSize()

    /**
     * DISTINCT, NONNULL and SORTED are cleared and every other flag is kept. A source reporting
     * SIZED|DISTINCT|NONNULL reports only SIZED here, since two elements may map to the same value
     * or to null.
     */
    override fun characteristics(): Int =
        from.characteristics() and (Spliterator.DISTINCT or Spliterator.NONNULL or Spliterator.SORTED).inv()
}
