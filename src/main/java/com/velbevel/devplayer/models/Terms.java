/*
 * Gson fills both values from the terms resource. There are no setters, and each value is null
 * when its key is absent.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** The terms resource that P5Json reads: the package name ("pack") and the code ("p0") it expects. */
public final class Terms {
    @SerializedName("pack")
    @Nullable
    private String pack;
    @SerializedName("p0")
    @Nullable
    private String p0;

    @Nullable
    public final String getPack() {
        return pack;
    }

    @Nullable
    public final String getP0() {
        return p0;
    }
}
