/*
 * Immutable holder of two ints and a flag; the constructor takes the flag last.
 */
package parcel;

public final class ValueTriple {
    public final int first;
    public final boolean flag;
    public final int second;

    public ValueTriple(int first, int second, boolean flag) {
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
