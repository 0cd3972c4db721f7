/*
 * Declares a single callback that receives an exception.
 */
package app.events;

/** Told of an error that ExternalPlayerViewHolder's handler kind (5) posts. */
public interface ExceptionHandler {
    void onError(Exception error);
}
