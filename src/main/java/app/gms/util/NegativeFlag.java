/*
 * A BooleanFlag whose value is always false.
 */
package app.gms.util;

public final class NegativeFlag extends BooleanFlag {

    public NegativeFlag() {
        super(false);
    }
}
