package app.listeners;

/**
 * Marks an object that a deferred action or dialog confirm hands its result to.
 */
public interface ActionListener {
}
