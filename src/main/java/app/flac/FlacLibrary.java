package app.flac;

import androidx.media3.common.MediaLibraryInfo;

import loader.NativeLibraryLoader;

/** Queries the underlying native library. */
public abstract class FlacLibrary {

  static {
    // Runs once, on first class load, before the loader field below is initialised.
    MediaLibraryInfo.registerModule("media3.decoder.flac");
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
