package app.streams;

import androidx.recyclerview.widget.v0_2;

/**
 * Adapter observer driving the owner's empty view: kind 0 shows it on a full change or a move, and
 * any other kind hides it on every change.
 */
public final class ScrollAdapterObserver extends v0_2 {


    public final StreamCategoryFragment3 owner;
    public final int kind;


    public ScrollAdapterObserver(StreamCategoryFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Full data-set change.
     */
    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(true);
                break;
            }
            default: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 1: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: { }
        }
    }

    @Override
    public final void c(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 1: {
                b();
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: {
                b();
                break;
            }
        }
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        switch (kind) {
            case 1: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: { }
        }
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        switch (kind) {
            case 1: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: { }
        }
    }

    @Override
    public final void f(int fromPosition, int toPosition) {
        switch (kind) {
            case 0: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(true);
                break;
            }
            default: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
        }
    }
}
