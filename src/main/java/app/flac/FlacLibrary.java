package app.flac;

import common.ModuleRegistry;

import loader.NativeLibraryLoader;

/** Queries the underlying native library. */
public abstract class FlacLibrary {

  static {
    // Runs once, on first class load, before the loader field below is initialised.
    ModuleRegistry.register("media3.decoder.flac");
  }

  /**
   * isAvailable delegates to this loader, so its result depends only on loading flacJNI.
   */
  public static final NativeLibraryLoader loader =
      new NativeLibraryLoader(new String[] {"flacJNI"}, 2);

  /**
   * Returns whether the underlying library is available.
   */
  public static boolean isAvailable() {
    return loader.isAvailable();
  }
}
