/*
 * Takes the registry so that a built loader can draw on loaders already registered.
 */
package app.loaders;

/** Builds a loader from the registry. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
