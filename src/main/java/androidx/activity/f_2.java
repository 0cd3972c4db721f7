/*
 * Runs a due bottom-sheet settle step. It first resets the holder's dirty flag, marking the
 * request handled. It then moves the behaviour to the stored state unless the sheet is already
 * there.
 */
package androidx.activity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.sheet.SheetStateHolder;

/**
 * The settling task of a bottom sheet (kind 24): once posted it clears the holder's posted flag
 * and moves the sheet on to the state the holder recorded.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SheetStateHolder holder = (SheetStateHolder) this.target;
                holder.dirty = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) holder.target;
                // setState is skipped when the sheet already sits in the wanted state, which
                // avoids a redundant state change.
                if (behavior.getState() != holder.size) {
                    behavior.setState(holder.size);
                }
                return;
            }
        }
    }
}
