/*
 * Bounds are normalised through Kotlin's IntProgression.fromClosedRange, so last is the final
 * value actually reached: first 1, last 10 and step 4 give last 9.
 */
package ranges;

/** An int progression from first to last (inclusive) by step, as Kotlin's IntProgression. */
public class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        // A step of 0 makes fromClosedRange throw.
        kotlin.ranges.IntProgression p = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
        this.first = p.getFirst();
        this.last = p.getLast();
        this.step = p.getStep();
    }
}
