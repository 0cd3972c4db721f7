/*
 * Holds a loaded result and, when dispatch is called, hands the task itself to an optional
 * Consumer.
 */
package app.cast;

/**
 * Cast's image-loading task (a private part of play-services-cast-framework): DatabaseProvider's
 * Cast image callback (t(Bitmap)) stores its holder in result and dispatches it to the listener.
 */
public class ImageLoadTask {

    /** The holder of the loaded image (app.media.CoroutineHolder.secondary holds the bitmap). */
    public Object result;

    /** Called with this task when dispatch runs; none set means the result is only kept. */
    public java.util.function.Consumer<ImageLoadTask> listener;

    /**
     * This is synchronous: the listener runs on the calling thread before dispatch returns and can
     * read result then.
     */
    public void dispatch() {
        if (listener != null) {
            listener.accept(this);
        }
    }
}
