/*
 * Carries an error to deliver later: run casts the holder's secondary to ExceptionHandler and
 * passes the error to it.
 */
package app.events;

/** Posted by ExternalPlayerViewHolder.notifyError: hands the error to the holder's ExceptionHandler (selector 0). */
public final class ErrorRunnable implements Runnable {
    final app.media.ExternalPlayerViewHolder holder;
    final Exception error;
    final int selector;

    public ErrorRunnable(app.media.ExternalPlayerViewHolder holder, Exception error, int selector) {
        this.holder = holder;
        this.error = error;
        this.selector = selector;
    }

    /**
     * secondary must implement ExceptionHandler when run executes; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((ExceptionHandler) holder.secondary).onError(error);
    }
}
