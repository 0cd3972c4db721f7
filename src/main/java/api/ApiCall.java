/*
 * Declares a single parse step, so an implementation can be a lambda; a parse error propagates as
 * a checked Exception.
 */
package api;

import http.HttpResponse;

/** An API call whose raw HTTP response is parsed into an ApiResponse (throws on failure). */
public interface ApiCall<T> {
    ApiResponse<T> parseResponse(HttpResponse response) throws Exception;
}
