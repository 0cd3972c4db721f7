/*
 * Serves three roles chosen by kind, all sharing the same fields. For a bottom or side sheet it
 * coalesces state changes into one Runnable posted on the sheet view's next animation frame. For
 * kind 2 it collects entries into an array and builds an immutable map from them. In the sheet
 * roles, target is the behavior, updateTask the Runnable and size the pending value. In the
 * builder role, target is the entry array, size the count and updateTask an optional value
 * comparator.
 */
package app.sheet;

import android.view.View;

import androidx.activity.f_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import collect.ByFunctionOrdering;
import collect.EntryFunction;
import collect.Function;
import collect.ImmutableMap;
import java.util.AbstractMap;
import collect.Ordering;
import collect.RegularImmutableMap;
import collect.SingletonImmutableBiMap;

import view.ViewCompat;
import view.ViewCompatApi16;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SheetStateHolder {
    public boolean dirty;
    public Object target;
    public Runnable updateTask;
    public int size;
    // 0 = bottom sheet settling, 1 = side sheet settling, 2 = map entry builder
    public int kind;

    public SheetStateHolder() {
        this(4);
    }

    public SheetStateHolder(BottomSheetBehavior bottomSheetBehavior, int i) {
        this(bottomSheetBehavior);
        this.kind = 0;
    }

    public SheetStateHolder(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.target = sideSheetBehavior;
        this.updateTask = new ca.b_2(0, this);
    }

    /**
     * Zero and one entries return the empty map and a singleton. With a comparator, the first size
     * entries are sorted stably by value, on a fresh copy when dirty, so an array already passed
     * to fromEntryArray is not reordered.
     */
    public final ImmutableMap build() {
        Map.Entry[] entryArr;
        int i = this.size;
        if (i == 0) {
            return RegularImmutableMap.EMPTY;
        }
        if (i == 1) {
            Map.Entry entry = ((Map.Entry[]) this.target)[0];
            Objects.requireNonNull(entry);
            return new SingletonImmutableBiMap(entry.getKey(), entry.getValue());
        }
        Comparator comparator = (Comparator) this.updateTask;
        if (comparator == null) {
            entryArr = (Map.Entry[]) this.target;
        } else {
            if (this.dirty) {
                this.target = (Map.Entry[]) Arrays.copyOf((Map.Entry[]) this.target, i);
            }
            Map.Entry[] entryArr2 = (Map.Entry[]) this.target;
            Ordering ordering = Ordering.from(comparator);
            Function valueFunction = EntryFunction.VALUE;
            Arrays.sort(entryArr2, 0, i, new ByFunctionOrdering(valueFunction, ordering));
            entryArr = entryArr2;
        }
        // Marks the array as handed to a built map.
        this.dirty = true;
        return RegularImmutableMap.fromEntryArray(i, entryArr);
    }

    /**
     * Ignores the request once the sheet's view is gone. Otherwise it stores the value and posts
     * updateTask only when dirty is clear, so repeated calls while dirty is set just overwrite
     * size. Any kind other than 0 is handled as a side sheet.
     */
    public final void scheduleUpdate(int i) {
        switch (this.kind) {
            case 0:
                Reference reference = com.google.android.material.bottomsheet.BottomSheetInternals.viewRef((BottomSheetBehavior) this.target);
                if (reference != null && reference.get() != null) {
                    this.size = i;
                    if (!this.dirty) {
                        View view = (View) com.google.android.material.bottomsheet.BottomSheetInternals.viewRef((BottomSheetBehavior) this.target).get();
                        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                        ViewCompatApi16.postOnAnimation(view, (Runnable) this.updateTask);
                        this.dirty = true;
                    }
                }
                return;
            default:
                Reference reference2 = ((SideSheetBehavior) this.target).viewRef;
                if (reference2 != null && reference2.get() != null) {
                    this.size = i;
                    if (!this.dirty) {
                        View view2 = (View) ((SideSheetBehavior) this.target).viewRef.get();
                        WeakHashMap weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
                        ViewCompatApi16.postOnAnimation(view2, (Runnable) this.updateTask);
                        this.dirty = true;
                    }
                }
                return;
        }
    }

    /**
     * Grows the array when it is full and clears dirty, because the new copy is not shared. It
     * then appends an immutable entry; duplicate keys are not checked here.
     */
    public final void put(Object obj, Object obj2) {
        int i = this.size + 1;
        Map.Entry[] entryArr = (Map.Entry[]) this.target;
        if (i > entryArr.length) {
            this.target = (Map.Entry[]) Arrays.copyOf(entryArr, androidx.appcompat.app.b_2.l(entryArr.length, i));
            this.dirty = false;
        }
        AbstractMap.SimpleImmutableEntry mapEntry = new AbstractMap.SimpleImmutableEntry(obj, obj2);
        Map.Entry[] entryArr2 = (Map.Entry[]) this.target;
        int i2 = this.size;
        this.size = i2 + 1;
        entryArr2[i2] = mapEntry;
    }

    public SheetStateHolder(int i) {
        this.kind = 2;
        this.target = new Map.Entry[i];
        this.size = 0;
        this.dirty = false;
    }

    public SheetStateHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.target = bottomSheetBehavior;
        this.updateTask = new f_2(24, this);
    }
}
