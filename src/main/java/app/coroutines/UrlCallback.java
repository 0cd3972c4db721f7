/*
 * An implementer writes only onResult; result is a default that forwards to it.
 */
package app.coroutines;

/**
 * Receives the text of the panel url lookup (StreamRepository.fetchUrl); result and onResult are
 * the same call, "" when the lookup failed.
 */
public interface UrlCallback extends RedirectResultListener {
    default void result(String text) {
        onResult(text);
    }
}
