package com.google.android.gms.cast.internal;

import java.util.Collection;

/**
 * Stand-in: Google Cast is not served by the registry; its internal helpers (R8 names): g turns a
 * collection of item ids into an array, in iteration order.
 */
public final class CastUtils {
    private CastUtils() {
    }

    public static int[] g(Collection<Integer> ids) {
        int[] result = new int[ids.size()];
        int i = 0;
        for (Integer id : ids) {
            result[i++] = id;
        }
        return result;
    }
}
