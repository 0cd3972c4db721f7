/*
 * Pairs a bottom sheet object with a flag saying whether the bottom gesture inset is read. Both
 * values are fixed at construction.
 */
package androidx.appcompat.app;

/**
 * The window-insets callback of a bottom sheet under its R8 name (material's BottomSheetBehavior
 * callback): a whether the bottom gesture inset is read, b the sheet's inset state
 * (app.layout.BottomSheetBehavior).
 */
public final class x0_2 {
    public final boolean a;
    public final Object b;

    public x0_2(Object sheet, boolean readGestureInset) {
        // Mind the argument order: the sheet comes first but is stored in b, and the flag comes
        // second and is stored in a.
        this.b = sheet;
        this.a = readGestureInset;
    }
}
