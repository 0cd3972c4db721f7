/*
 * Plugs the platform's library loading into media3's LibraryLoader, which decides when loading
 * happens and remembers the result.
 */
package loader;

import androidx.media3.common.util.LibraryLoader;

/**
 * Loads the native libraries of a decoder extension with System.loadLibrary; isAvailable says
 * whether they could be loaded. The kind is kept only to tell the extensions apart.
 */
public final class NativeLibraryLoader extends LibraryLoader {
    public final int kind;

    public NativeLibraryLoader(String[] libraries, int kind) {
        super(libraries);
        this.kind = kind;
    }

    @Override
    protected void loadLibrary(String name) {
        // Loads by short name, so "foo" resolves to libfoo.so; a missing library throws
        // UnsatisfiedLinkError.
        System.loadLibrary(name);
    }
}
