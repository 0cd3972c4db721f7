package app.injection;

/**
 * Marker type that the fragment component (ActivityComponentImpl) implements for fragments of the ImportM3u screen.
 */
public interface ImportM3uActivityInjector {
}
