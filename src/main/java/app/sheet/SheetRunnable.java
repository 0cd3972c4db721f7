/*
 * Defers a side-sheet state change: running it calls setState on the stored behavior with the
 * state fixed at construction.
 */
package app.sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Moves the side sheet to the state once run (posted after a pending layout). */
public final class SheetRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior behavior;

    public SheetRunnable(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        // The state never changes after construction, so posting the same runnable twice requests
        // the same state twice.
        behavior.setState(state);
    }
}
