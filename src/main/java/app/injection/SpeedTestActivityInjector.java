package app.injection;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for fragments of the SpeedTest screen.
 */
public interface SpeedTestActivityInjector {
}
