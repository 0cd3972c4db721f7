/*
 * Wraps a single Retrofit response so callers pass it around as one typed value.
 */
package api;

/** A parsed API response: the Retrofit response it holds. */
public final class ApiResponse<T> {
    public final retrofit2.Response<T> response;

    public ApiResponse(retrofit2.Response<T> response) {
        this.response = response;
    }
}
