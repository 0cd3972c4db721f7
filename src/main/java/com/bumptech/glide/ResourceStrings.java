package com.bumptech.glide;

/**
 * A string resource of the app, read on the app's context (as c_2.o0 does).
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int resId) {
        return c_2.o0(resId);
    }
}
