/*
 * A small immutable boolean holder with one shared TRUE instance.
 */
package app.gms.util;

public class BooleanFlag {

    public static final BooleanFlag TRUE = new BooleanFlag(true);


    public final boolean value;


    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
