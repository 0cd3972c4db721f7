/*
 * Decides how a bottom sheet follows a drag and where it comes to rest, acting as the
 * ViewDragHelper callback for one BottomSheetBehavior. tryCaptureView decides whether a drag may
 * start, the clamp and range methods bound each move, onViewPositionChanged reports each move as a
 * slide, and onViewReleased picks a target state and starts settling. Every read and write goes
 * through BottomSheetInternals on the shared sheet, so offsets and flags are taken fresh on each
 * call.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import app.eventloop.AppState;

import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.bottomsheet.BottomSheetInternals;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    /**
     * Refuses capture in state 1 or while a scrolling child is touched. When expanded, it also
     * refuses the active pointer if the nested scrolling child can still scroll up, so that list
     * scrolls instead of the sheet. Otherwise it captures only the view held in the behavior's
     * view reference.
     */
    @Override // widget.DiffHelper
    public final boolean tryCaptureView(View view, int i) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = BottomSheetInternals.state(bottomSheetBehavior);
        if (state == 1) {
            return false;
        }
        if (BottomSheetInternals.touchingScrollingChild(bottomSheetBehavior)) {
            return false;
        }
        if (state == 3 && BottomSheetInternals.activePointerId(bottomSheetBehavior) == i) {
            Reference reference = BottomSheetInternals.nestedScrollingChildRef(bottomSheetBehavior);
            View scrollingChild = reference != null ? (View) reference.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference reference2 = BottomSheetInternals.viewRef(bottomSheetBehavior);
        return reference2 != null && reference2.get() == view;
    }

    /**
     * Keeps the current left edge, so horizontal motion never moves the sheet sideways.
     */
    @Override // widget.DiffHelper
    public final int clampViewPositionHorizontal(View view, int i, int dx) {
        return view.getLeft();
    }

    @Override // widget.DiffHelper
    public final int clampViewPositionVertical(View view, int i, int dy) {
        return AppState.clamp(i, this.sheet.getExpandedOffset(), getViewVerticalDragRange(view));
    }

    /**
     * A hideable sheet can be dragged down to the parent height, which is off screen; otherwise
     * the range stops at the collapsed offset.
     */
    @Override // widget.DiffHelper
    public final int getViewVerticalDragRange(View view) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return BottomSheetInternals.hideable(bottomSheetBehavior) ? BottomSheetInternals.parentHeight(bottomSheetBehavior) : BottomSheetInternals.collapsedOffset(bottomSheetBehavior);
    }

    /**
     * Only ViewDragHelper's dragging state (1) on a draggable sheet sets the sheet state to 1;
     * other drag states change nothing.
     */
    @Override // widget.DiffHelper
    public final void onViewDragStateChanged(int i) {
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.isDraggable()) {
                BottomSheetInternals.setStateInternal(bottomSheetBehavior, 1);
            }
        }
    }

    @Override // widget.DiffHelper
    public final void onViewPositionChanged(View view, int i, int i2, int dx, int dy) {
        BottomSheetInternals.dispatchOnSlide(this.sheet, i2);
    }

    // Target states: 3 = expanded, 4 = collapsed, 5 = hidden, 6 = half expanded.
    @Override // widget.DiffHelper
    public final void onViewReleased(View view, float f, float f3) {
        // i receives the target state from exactly one branch; f is the horizontal and f3 the
        // vertical release velocity.
        int i;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        if (f3 < 0.0f) {
            if (!bottomSheetBehavior.isFitToContents()) {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > BottomSheetInternals.halfExpandedOffset(bottomSheetBehavior)) {
                    i = 6;
                } else {
                    i = 3;
                }
            } else {
                i = 3;
            }
        } else if (BottomSheetInternals.hideable(bottomSheetBehavior) && BottomSheetInternals.shouldHide(bottomSheetBehavior, view, f3)) {
            // Hides on a mainly vertical downward fling above the threshold, or when the top is
            // past the midpoint of expanded offset and parent height: offset 0 and height 1000 put
            // the cut at 500, so top 600 hides.
            if ((Math.abs(f) < Math.abs(f3) && f3 > BottomSheetInternals.SIGNIFICANT_VELOCITY_THRESHOLD) || view.getTop() > (bottomSheetBehavior.getExpandedOffset() + BottomSheetInternals.parentHeight(bottomSheetBehavior)) / 2) {
                i = 5;
            } else if (bottomSheetBehavior.isFitToContents() || Math.abs(view.getTop() - bottomSheetBehavior.getExpandedOffset()) < Math.abs(view.getTop() - BottomSheetInternals.halfExpandedOffset(bottomSheetBehavior))) {
                i = 3;
            } else {
                i = 6;
            }
        } else if (f3 == 0.0f || Math.abs(f) > Math.abs(f3)) {
            int top2 = view.getTop();
            if (bottomSheetBehavior.isFitToContents()) {
                if (Math.abs(top2 - BottomSheetInternals.fitToContentsOffset(bottomSheetBehavior)) < Math.abs(top2 - BottomSheetInternals.collapsedOffset(bottomSheetBehavior))) {
                    i = 3;
                } else {
                    i = 4;
                }
            } else {
                int i2 = BottomSheetInternals.halfExpandedOffset(bottomSheetBehavior);
                if (top2 < i2) {
                    // Above the half offset, this compares the top itself with its distance to
                    // collapsed: with half offset 500, collapsed 800 and top 300, it compares 300
                    // with 500, so the sheet expands.
                    if (top2 < Math.abs(top2 - BottomSheetInternals.collapsedOffset(bottomSheetBehavior))) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                } else if (Math.abs(top2 - i2) < Math.abs(top2 - BottomSheetInternals.collapsedOffset(bottomSheetBehavior))) {
                    i = 6;
                } else {
                    i = 4;
                }
            }
        } else {
            int top3;
            if (!bottomSheetBehavior.isFitToContents() && Math.abs((top3 = view.getTop()) - BottomSheetInternals.halfExpandedOffset(bottomSheetBehavior)) < Math.abs(top3 - BottomSheetInternals.collapsedOffset(bottomSheetBehavior))) {
                i = 6;
            } else {
                i = 4;
            }
        }
        BottomSheetInternals.startSettling(bottomSheetBehavior, view, i, true);
    }
}
