/*
 * Pairs a kind fixed at construction with a public count that starts at zero and that callers
 * change directly.
 */
package app.media;

/** A mutable count with a kind (the selector of the callers). */
public final class Counter {
    public final int kind;
    public long count;

    public Counter(int kind) {
        this.kind = kind;
    }
}
