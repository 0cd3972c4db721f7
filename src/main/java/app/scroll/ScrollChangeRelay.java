/*
 * Adapts NestedScrollView's scroll listener to a MultiCallback built here from the kind and
 * target, so each relay owns exactly one callback for its whole lifetime.
 */
package app.scroll;

import androidx.core.widget.NestedScrollView;

import app.ime.MultiCallback;

/**
 * Scroll listener that hands each scroll change to the merged MultiCallback of the same kind and
 * target (kind 22: StreamCategoryFragment2 colours the dashboard's app bar past 500 px).
 */
public final class ScrollChangeRelay implements NestedScrollView.OnScrollChangeListener {
    public final MultiCallback callback;

    public ScrollChangeRelay(int kind, Object target) {
        this.callback = new MultiCallback(kind, target);
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The view and all four offsets are passed through unchanged, so the callback can work out
        // the scroll delta itself.
        this.callback.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
