/*
 * Sealed, so Success, Failure and Error are the only subclasses and a switch over them can be
 * exhaustive.
 */
package app.net;

/**
 * The result of an API call: a Success with the body, a Failure with the API error, or an Error
 * with the URL that a redirect points at, for the caller to call again.
 */
public abstract sealed class Resource<T> permits Success, Failure, Error {

    Resource() {
    }
}
