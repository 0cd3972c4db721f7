/*
 * Lets callers pass the URL through accept; it forwards unchanged to onResult.
 */
package filter;

/** A cast redirect listener (l6.ListFilter) that is handed the final URL through accept. */
public interface ListFilter extends l6.ListFilter {
    default void accept(String url) {
        onResult(url);
    }
}
