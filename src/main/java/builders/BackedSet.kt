/*
 * Implements a mutable set whose elements are the keys of the LinkedHashMap in a Backing, so
 * iteration follows insertion order. add and iterator removal call checkMutable first, and they
 * throw UnsupportedOperationException once readOnly is set; reads go straight to the map.
 */
package builders

/**
 * A set kept in a [Backing] map that can be frozen read-only (Kotlin's SetBuilder over its
 * MapBuilder): k_2.k freezes it, after which every change throws.
 */
class BackedSet(@JvmField val backing: Backing) : AbstractMutableSet<Any?>() {

    constructor() : this(Backing())

    override val size: Int
        get() = backing.map.size

    override fun contains(element: Any?): Boolean = backing.map.containsKey(element)

    override fun add(element: Any?): Boolean {
        backing.checkMutable()
        // put returns the previous value, and every stored value is true, so null means the key
        // was new. A duplicate add returns false and keeps its original position.
        return backing.map.put(element, true) == null
    }

    override fun iterator(): MutableIterator<Any?> {
        val keys = backing.map.keys.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): Any? = keys.next()

            override fun remove() {
                backing.checkMutable()
                keys.remove()
            }
        }
    }

    /** The elements (as map keys) and whether they are frozen. */
    class Backing {
        @JvmField
        val map = LinkedHashMap<Any?, Boolean>()

        @JvmField
        var readOnly = false

        fun checkMutable() {
            if (readOnly) throw UnsupportedOperationException()
        }
    }
}
