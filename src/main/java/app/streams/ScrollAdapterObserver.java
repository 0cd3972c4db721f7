/*
 * Shows or hides the owning fragment's empty view according to kind. Kind 0 calls
 * setEmptyViewVisible(true) on a full data change or a move, and ignores range changes, inserts
 * and removals. Kind 1 calls setEmptyViewVisible(false) on every event. Any other kind hides the
 * view only on a full change or a move.
 */
package app.streams;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAdapterObserver extends RecyclerView.AdapterDataObserver {


    public final StreamCategoryFragment3 owner;
    public final int kind;


    public ScrollAdapterObserver(StreamCategoryFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        // Every kind other than 0, kind 1 included, takes the default branch and hides the empty
        // view.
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
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        switch (kind) {
            case 1: {
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: { }
        }
    }

    /**
     * The payload variant calls the two-argument version first. So kind 1 calls
     * setEmptyViewVisible(false) twice per event, and other kinds get the two-argument behaviour,
     * which does nothing for them.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 1: {
                onItemRangeChanged(positionStart, itemCount);
                int index = StreamCategoryFragment3.DEFAULT_INDEX;
                owner.setEmptyViewVisible(false);
                break;
            }
            default: {
                onItemRangeChanged(positionStart, itemCount);
                break;
            }
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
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
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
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
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Moves follow the onChanged mapping, not the range mapping, so kind 0 shows the empty
        // view here as well.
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
