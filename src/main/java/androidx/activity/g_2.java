/*
 * Delivers a stored integer status to a font callback on whichever thread it is posted to. Only
 * selector 3 does anything.
 */
package androidx.activity;

/**
 * A posted runnable with a selector. Selector 3 (ExternalPlayerViewHolder.postResult): tells the
 * callback the failure status; a callback that is not a ResourcesCompat.FontCallback gets nothing.
 */
public final class g_2 implements Runnable {
    final Object owner;
    final Object callback;
    final int value;
    final int selector;

    public g_2(Object owner, Object callback, int value, int selector, int unused) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        // Any other selector, or a callback of another type, makes the run a no-op. value is
        // passed on as the failure reason.
        if (selector == 3 && callback instanceof androidx.core.content.res.ResourcesCompat.FontCallback) {
            ((androidx.core.content.res.ResourcesCompat.FontCallback) callback).onFontRetrievalFailed(value);
        }
    }
}
