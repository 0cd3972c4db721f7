/*
 * Computes the new array capacity for growing builders; the class is stateless.
 */
package androidx.appcompat.app;

/** Growth of the app's array-backed builders (Guava's ImmutableCollection.Builder rule). */
public final class b_2 {

    private b_2() {
    }

    /**
     * The new capacity for an array of oldCapacity that must hold minCapacity: half again plus
     * one, or the next power of two at or above minCapacity when that is larger.
     */
    public static int l(int oldCapacity, int minCapacity) {
        // A negative minimum means the requested size has already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Example: oldCapacity 10 and minCapacity 12 give 10 + 5 + 1 = 16, which is enough. With
        // minCapacity 40, 16 is too small, so highestOneBit(39) = 32 is shifted left to 64.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Near the int limit the shift can overflow to a negative number, in which case MAX_VALUE
        // is used instead.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
