/*
 * Wraps creation of a delegate-last class loader, which searches the given path before asking the
 * parent; init does nothing.
 */
package runtime.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static DelegateLastClassLoader createClassLoader(final String oatDirGlob, final ClassLoader parent) {
        final DelegateLastClassLoader result = new DelegateLastClassLoader(oatDirGlob, parent);
        return result;
    }

    public static void init() {
    }
}
