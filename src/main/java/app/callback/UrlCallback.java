package app.callback;

/**
 * Receives the url that a redirect check ended at (DatabaseProvider.resolveRedirect), or the url
 * asked for when there was nothing to follow.
 */
public interface UrlCallback extends l6.ListFilter {
}
