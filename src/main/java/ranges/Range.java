/*
 * With step 1, last equals endInclusive. When start is greater than endInclusive the range is
 * empty, so contains always returns false.
 */
package ranges;

/** The closed int range start..endInclusive with step 1 (Kotlin's IntRange). */
public class Range extends Progression {
    public Range(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}
