package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import app.eventloop.AppState;

import widget.DiffHelper;

/**
 * Drag callback for a BottomSheetBehavior. State 1 is dragging; the other state numbers are listed
 * above onViewReleased.
 */
public final class BottomSheetDragCallback extends DiffHelper {
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override // widget.DiffHelper
    public final boolean tryCaptureView(View view, int i) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = bottomSheetBehavior.state;
        // A drag already in progress is not captured again.
        if (state == 1) {
            return false;
        }
        if (bottomSheetBehavior.touchingScrollingChild) {
            return false;
        }
        // When the sheet is expanded and this pointer started a nested scroll, a child that can
        // still scroll up keeps the gesture. The sheet then stays put while its content scrolls.
        if (state == 3 && bottomSheetBehavior.activePointerId == i) {
            Reference reference = bottomSheetBehavior.nestedScrollingChildRef;
            View scrollingChild = reference != null ? (View) reference.get() : null;
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference reference2 = bottomSheetBehavior.viewRef;
        // Only the sheet's own view is ever captured.
        return reference2 != null && reference2.get() == view;
    }

    @Override // widget.DiffHelper
    public final int clampViewPositionHorizontal(View view, int i) {
        // Keeps the current left edge, so the sheet never moves sideways.
        return view.getLeft();
    }

    @Override // widget.DiffHelper
    public final int clampViewPositionVertical(View view, int i) {
        // The top is held between the expanded offset and the drag range. A hideable sheet can be
        // dragged down to the parent height; otherwise it stops at the collapsed offset.
        return AppState.clamp(i, this.sheet.getExpandedOffset(), getViewVerticalDragRange());
    }

    @Override // widget.DiffHelper
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return bottomSheetBehavior.hideable ? bottomSheetBehavior.parentHeight : bottomSheetBehavior.collapsedOffset;
    }

    @Override // widget.DiffHelper
    public final void onViewDragStateChanged(int i) {
        // Entering the dragging state is passed on only when the sheet is draggable.
        if (i == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.draggable) {
                bottomSheetBehavior.setStateInternal(1);
            }
        }
    }

    @Override // widget.DiffHelper
    public final void onViewPositionChanged(View view, int i, int i2) {
        this.sheet.dispatchOnSlide(i2);
    }

    // Target states: 3 = expanded, 4 = collapsed, 5 = hidden, 6 = half expanded.
    @Override // widget.DiffHelper
    public final void onViewReleased(View view, float f, float f3) {
        int i;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // A negative f3 is an upward fling. It expands the sheet, or half-expands it when
        // fitToContents is off and the top is still below the half-expanded offset.
        if (f3 < 0.0f) {
            if (!bottomSheetBehavior.fitToContents) {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > bottomSheetBehavior.halfExpandedOffset) {
                    i = 6;
                } else {
                    i = 3;
                }
            } else {
                i = 3;
            }
        } else if (bottomSheetBehavior.hideable && bottomSheetBehavior.shouldHide(view, f3)) {
            // The sheet hides on a mainly vertical downward fling faster than the threshold, or
            // when the top is past the midpoint between the expanded offset and the parent height.
            // For example, with an expanded offset of 100 and a height of 1000, any top above 550
            // hides.
            if ((Math.abs(f) < Math.abs(f3) && f3 > bottomSheetBehavior.significantVelocityThreshold) || view.getTop() > (bottomSheetBehavior.getExpandedOffset() + bottomSheetBehavior.parentHeight) / 2) {
                i = 5;
            } else if (bottomSheetBehavior.fitToContents || Math.abs(view.getTop() - bottomSheetBehavior.getExpandedOffset()) < Math.abs(view.getTop() - bottomSheetBehavior.halfExpandedOffset)) {
                i = 3;
            } else {
                i = 6;
            }
        } else if (f3 == 0.0f || Math.abs(f) > Math.abs(f3)) {
            int top2 = view.getTop();
            if (bottomSheetBehavior.fitToContents) {
                if (Math.abs(top2 - bottomSheetBehavior.fitToContentsOffset) < Math.abs(top2 - bottomSheetBehavior.collapsedOffset)) {
                    i = 3;
                } else {
                    i = 4;
                }
            } else {
                int i2 = bottomSheetBehavior.halfExpandedOffset;
                if (top2 < i2) {
                    // The expanded target here is measured as the distance from 0, not from
                    // getExpandedOffset. For example, top 200 and collapsed 900 gives 200 < 700,
                    // so the sheet expands.
                    if (top2 < Math.abs(top2 - bottomSheetBehavior.collapsedOffset)) {
                        i = 3;
                    } else {
                        i = 6;
                    }
                } else if (Math.abs(top2 - i2) < Math.abs(top2 - bottomSheetBehavior.collapsedOffset)) {
                    i = 6;
                } else {
                    i = 4;
                }
            }
        } else {
            int top3;
            // A downward fling that does not hide collapses the sheet, unless it is closer to the
            // half-expanded offset.
            if (!bottomSheetBehavior.fitToContents && Math.abs((top3 = view.getTop()) - bottomSheetBehavior.halfExpandedOffset) < Math.abs(top3 - bottomSheetBehavior.collapsedOffset)) {
                i = 6;
            } else {
                i = 4;
            }
        }
        bottomSheetBehavior.startSettling(view, i, true);
    }
}
