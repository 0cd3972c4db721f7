package app.release;

/**
 * Supplies an object on demand through a single untyped provide method.
 */
public interface Provider {
    Object provide();
}
