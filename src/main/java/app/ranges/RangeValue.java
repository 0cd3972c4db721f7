/*
 * Immutable holder of one float, set once in the constructor.
 */
package app.ranges;

/**
 * One end of a value range, as ExternalPlayerViewHolder's kind-24 holder keeps two of them
 * (primary the lower end, secondary the upper); nothing reads the ends back.
 */
public final class RangeValue {
    public final float value;

    public RangeValue(float value) {
        this.value = value;
    }
}
