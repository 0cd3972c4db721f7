package app.streams;

/**
 * The request that a playlist dialog was opened for, handed on with the stream to the playlist
 * listeners; the detail screens open the dialog without one.
 */
public interface StreamRequest extends app.callbacks.DismissCallback {
}
