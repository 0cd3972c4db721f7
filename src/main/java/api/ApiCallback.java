/*
 * Both methods receive the call, so one callback can serve several calls and tell them apart.
 */
package api;

/** Receives an API call's parsed response, or the failure of the call or the parse. */
public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
