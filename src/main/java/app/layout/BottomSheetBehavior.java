/*
 * A plain mutable record of inset sizes and flags, kept beside the material behavior it wraps. The
 * ints start at 0 and the flags false, and nothing in this class reads them. Only H touches the
 * wrapped behavior.
 */
package app.layout;

/**
 * The window-inset state of a bottom sheet, which material's BottomSheetBehavior keeps private
 * (its R8 field names, as the sheet's insets listener in CompositeListener reads them): w the top
 * inset, v the bottom inset, m the bottom gesture inset; o, p and q whether the bottom, left and
 * right padding follow the system window insets, s, t and u whether the left, right and top
 * margins do. H recomputes the peek height from them through the material behavior, when set.
 */
public class BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    /**
     * Fully qualified because this class has the same simple name as material's class; it may be
     * null.
     */
    public final com.google.android.material.bottomsheet.BottomSheetBehavior behavior;

    public BottomSheetBehavior(com.google.android.material.bottomsheet.BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /** Sets the peek height again so the sheet lays itself out with the current insets. */
    public void H() {
        if (behavior != null) {
            // Hands the behavior its own current peek height back; H does nothing when it was
            // built with a null behavior.
            behavior.setPeekHeight(behavior.getPeekHeight());
        }
    }
}
