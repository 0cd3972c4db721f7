/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator: compare hands both objects to
 * the function and unboxes the Number it returns to an int. The adapters build it from a
 * SortComparator instance and a mode. Every branch of compare, default included, does the same
 * check and call, so the mode value does not change the result. For example, a function that
 * returns Integer -1 for two categories makes compare return -1, which places the first before the
 * second.
 */
package app.adapters;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {

    /**
     * Set by callers (0 and 1 in SeasonCategoryAdapter, 7 and 8 in CategoryAdapter2); values
     * outside 0 to 13 reach the default branch, which behaves the same.
     */
    public final int mode;

    /**
     * Typed as Function2, though the constructor accepts only a SortComparator, whose invoke
     * returns a boxed Integer for the comparison kinds.
     */
    public final Function2 function;

    public FunctionComparator(SortComparator function, int mode) {
        super();
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final int compare(Object x0, Object x1) {
        switch (mode) {
        case 0:
            Function2 tmp0_ = function;
            // Fails when the function is null, before any call is made; the result must be a
            // Number or the cast throws ClassCastException.
            Intrinsics.checkNotNullParameter(tmp0_, "$tmp0");
            return ((Number) tmp0_.invoke(x0, x1)).intValue();
        case 1:
            Function2 tmp0_1 = function;
            Intrinsics.checkNotNullParameter(tmp0_1, "$tmp0");
            return ((Number) tmp0_1.invoke(x0, x1)).intValue();
        case 2:
            Function2 tmp0_2 = function;
            Intrinsics.checkNotNullParameter(tmp0_2, "$tmp0");
            return ((Number) tmp0_2.invoke(x0, x1)).intValue();
        case 3:
            Function2 tmp0_3 = function;
            Intrinsics.checkNotNullParameter(tmp0_3, "$tmp0");
            return ((Number) tmp0_3.invoke(x0, x1)).intValue();
        case 4:
            Function2 tmp0_4 = function;
            Intrinsics.checkNotNullParameter(tmp0_4, "$tmp0");
            return ((Number) tmp0_4.invoke(x0, x1)).intValue();
        case 5:
            Function2 tmp0_5 = function;
            Intrinsics.checkNotNullParameter(tmp0_5, "$tmp0");
            return ((Number) tmp0_5.invoke(x0, x1)).intValue();
        case 6:
            Function2 tmp0_6 = function;
            Intrinsics.checkNotNullParameter(tmp0_6, "$tmp0");
            return ((Number) tmp0_6.invoke(x0, x1)).intValue();
        case 7:
            Function2 tmp0_7 = function;
            Intrinsics.checkNotNullParameter(tmp0_7, "$tmp0");
            return ((Number) tmp0_7.invoke(x0, x1)).intValue();
        case 8:
            Function2 tmp0_8 = function;
            Intrinsics.checkNotNullParameter(tmp0_8, "$tmp0");
            return ((Number) tmp0_8.invoke(x0, x1)).intValue();
        case 9:
            Function2 tmp0_9 = function;
            Intrinsics.checkNotNullParameter(tmp0_9, "$tmp0");
            return ((Number) tmp0_9.invoke(x0, x1)).intValue();
        case 10:
            Function2 tmp0_10 = function;
            Intrinsics.checkNotNullParameter(tmp0_10, "$tmp0");
            return ((Number) tmp0_10.invoke(x0, x1)).intValue();
        case 11:
            Function2 tmp0_11 = function;
            Intrinsics.checkNotNullParameter(tmp0_11, "$tmp0");
            return ((Number) tmp0_11.invoke(x0, x1)).intValue();
        case 12:
            Function2 tmp0_12 = function;
            Intrinsics.checkNotNullParameter(tmp0_12, "$tmp0");
            return ((Number) tmp0_12.invoke(x0, x1)).intValue();
        case 13:
            Function2 tmp0_13 = function;
            Intrinsics.checkNotNullParameter(tmp0_13, "$tmp0");
            return ((Number) tmp0_13.invoke(x0, x1)).intValue();
        default:
            Function2 tmp0_14 = function;
            Intrinsics.checkNotNullParameter(tmp0_14, "$tmp0");
            return ((Number) tmp0_14.invoke(x0, x1)).intValue();
        }
    }
}
