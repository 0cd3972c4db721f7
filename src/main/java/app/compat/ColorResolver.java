/*
 * A single final monitor object; every synchronized block on LOCK excludes the others.
 */
package app.compat;

/** The lock that guards the cached typed value of the compat drawable lookups. */
public final class ColorResolver {
    public static final Object LOCK = new Object();

    private ColorResolver() {
    }
}
