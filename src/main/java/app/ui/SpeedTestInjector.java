package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the SpeedTest screen's injection.
 */
public interface SpeedTestInjector {
}
