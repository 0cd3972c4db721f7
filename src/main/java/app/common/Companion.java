/*
 * Only the selector is stored, so companions differ only by selector and identity; the marker
 * argument is dropped at construction.
 */
package app.common;

/**
 * The Kotlin companion objects that R8 merged into one class: each owner's static initializer
 * builds its companion with a selector (17 RepositoryHolder) and the constructor marker, which is
 * always null. The companions carry no state.
 */
public final class Companion {
    public final int selector;

    public Companion(int selector, Object marker) {
        this.selector = selector;
    }
}
