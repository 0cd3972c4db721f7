package app.coroutines;

/**
 * Receives the text that a redirect lookup answered (RedirectCallback), "" when it failed.
 */
public interface RedirectResultListener extends l6.ListFilter {
}
