/*
 * A stateless singleton reached through INSTANCE; the private constructor keeps it the only
 * instance.
 */
package app.loaders;

/** A loader that handles no model. */
public final class EmptyLoader implements Loader {
    public static final EmptyLoader INSTANCE = new EmptyLoader();

    private EmptyLoader() {
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
