/*
 * Builds a Guava ListMultimap on the map that keys.y() returns, creating an ArrayList of initial
 * capacity two for each new key.
 */
package collect

import com.google.android.material.internal.k_2
import com.google.common.base.Supplier
import com.google.common.collect.ListMultimap
import com.google.common.collect.Multimaps

/**
 * A list multimap builder over k_2's key map (Guava's MultimapBuilder.arrayListValues): each key
 * gets an ArrayList sized for two values.
 */
class MultiValueMap(@JvmField val keys: k_2) {
    @Suppress("UNCHECKED_CAST")
    fun build(): ListMultimap<Any?, Any?> {
        val map = keys.y() as MutableMap<Any?, Collection<Any?>>
        // Guava's newListMultimap requires the given map to be empty and takes it over, so each
        // build needs an empty map from y().
        return Multimaps.newListMultimap(map, Supplier { ArrayList<Any?>(2) })
    }
}
