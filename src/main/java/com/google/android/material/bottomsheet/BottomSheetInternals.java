/*
 * Sits in Material's bottomsheet package so that outside code can read BottomSheetBehavior's
 * package-private fields and call its package-private methods. Each accessor is a one-line
 * pass-through with no state of its own. startSettling alone has logic: it maps a target state to
 * a top offset and hands both to the behavior's settling animation, so the sheet's state and
 * position change together.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

/**
 * The members of Material's BottomSheetBehavior (1.4.0) that its drag callback reads and that the
 * library keeps package-private; app.sheet.BottomSheetDragCallback, the app's copy of that
 * callback, and app.sheet.SheetStateHolder reach them through here.
 */
public final class BottomSheetInternals {

    /** Material's SIGNIFICANT_VEL_THRESHOLD: a downward fling faster than this hides the sheet. */
    public static final int SIGNIFICANT_VELOCITY_THRESHOLD = 500;

    private BottomSheetInternals() {
    }

    public static int state(BottomSheetBehavior behavior) {
        return behavior.state;
    }

    public static boolean touchingScrollingChild(BottomSheetBehavior behavior) {
        return behavior.touchingScrollingChild;
    }

    public static int activePointerId(BottomSheetBehavior behavior) {
        return behavior.activePointerId;
    }

    /**
     * Being a Reference, its get() may return null once cleared, so callers must check it.
     */
    public static Reference nestedScrollingChildRef(BottomSheetBehavior behavior) {
        return behavior.nestedScrollingChildRef;
    }

    public static Reference viewRef(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }

    public static boolean hideable(BottomSheetBehavior behavior) {
        return behavior.hideable;
    }

    public static int parentHeight(BottomSheetBehavior behavior) {
        return behavior.parentHeight;
    }

    public static int collapsedOffset(BottomSheetBehavior behavior) {
        return behavior.collapsedOffset;
    }

    public static int halfExpandedOffset(BottomSheetBehavior behavior) {
        return behavior.halfExpandedOffset;
    }

    public static int fitToContentsOffset(BottomSheetBehavior behavior) {
        return behavior.fitToContentsOffset;
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static void dispatchOnSlide(BottomSheetBehavior behavior, int top) {
        behavior.dispatchOnSlide(top);
    }

    public static boolean shouldHide(BottomSheetBehavior behavior, View child, float yVelocity) {
        return behavior.shouldHide(child, yVelocity);
    }

    /**
     * Settles the released sheet at the top of the target state (3 expanded, 4 collapsed, 5 hidden,
     * 6 half expanded), as the library's own drag callback does; a half-expanded target above the
     * fit-to-contents offset settles expanded.
     */
    public static void startSettling(BottomSheetBehavior behavior, View child, int state, boolean fromDragHelper) {
        int top;
        // Each branch picks the top offset the sheet should reach for the given state.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            top = behavior.collapsedOffset;
        } else if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            top = behavior.halfExpandedOffset;
            // With fit-to-contents, a half-expanded offset at or above the expanded one would
            // leave the sheet no lower than fully open, so the target becomes expanded. Example:
            // halfExpandedOffset 100 and fitToContentsOffset 200 give expanded with top 200.
            if (behavior.isFitToContents() && top <= behavior.fitToContentsOffset) {
                state = BottomSheetBehavior.STATE_EXPANDED;
                top = behavior.fitToContentsOffset;
            }
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            top = behavior.getExpandedOffset();
        } else if (behavior.hideable && state == BottomSheetBehavior.STATE_HIDDEN) {
            top = behavior.parentHeight;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        // The state passed here may differ from the argument after the half-expanded fallback.
        behavior.startSettlingAnimation(child, state, top, fromDragHelper);
    }
}
