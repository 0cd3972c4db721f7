/*
 * A single check of whether this loader can take the given model.
 */
package app.loaders;

/** Loads data for a model; EmptyLoader loads nothing. */
public interface Loader {
    boolean handles(Object model);
}
