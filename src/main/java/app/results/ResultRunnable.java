/*
 * Carries a result to a callback for whichever thread it is posted to. It delivers only when the
 * callback is a font callback and the value is a Typeface; otherwise it does nothing.
 */
package app.results;

/** Posted by ExternalPlayerViewHolder.postResult for status 0; nothing is delivered to a callback of another type. */
public final class ResultRunnable implements Runnable {
    final Object holder;
    final Object callback;
    final Object value;
    final int selector;

    public ResultRunnable(Object holder, Object callback, Object value, int selector) {
        this.holder = holder;
        this.callback = callback;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        // Both checks must pass, so a null value or a callback of any other type makes run a no-op
        // instead of throwing a ClassCastException.
        if (callback instanceof androidx.core.content.res.ResourcesCompat.FontCallback && value instanceof android.graphics.Typeface) {
            ((androidx.core.content.res.ResourcesCompat.FontCallback) callback).onFontRetrieved((android.graphics.Typeface) value);
        }
    }
}
