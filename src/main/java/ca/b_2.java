/*
 * Runnable that, when run, treats its target as a SheetStateHolder, clears the holder's dirty flag
 * and moves the holder's SideSheetBehavior to the state held in holder.size.
 */
package ca;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.sheet.SheetStateHolder;

/**
 * The settling task of a side sheet (kind 0): once posted it clears the holder's posted flag and
 * moves the sheet on to the state the holder recorded (as androidx.activity.f_2 does for a bottom
 * sheet).
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SheetStateHolder holder = (SheetStateHolder) this.target;
        holder.dirty = false;
        SideSheetBehavior behavior = (SideSheetBehavior) holder.target;
        // setState is called only when the current state differs from the stored one. A target
        // that is no SheetStateHolder, or whose own target is no SideSheetBehavior, fails with
        // ClassCastException.
        if (behavior.getState() != holder.size) {
            behavior.setState(holder.size);
        }
    }
}
