/*
 * Describes one entry in a profile list: an optional drawable icon, a numeric id, a display name,
 * a string itemId, an optional type and a field named NDS. The class is a mutable holder. Its
 * three @NotNull strings start empty, so their getters never return null before a setter runs,
 * while icon and type stay null until assigned.
 */
package com.velbevel.devplayer.models;

import android.graphics.drawable.Drawable;

import ha.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileFragmentModel {
    @Nullable
    private Drawable icon;
    private int id;
    @NotNull
    private String name = "";
    @NotNull
    private String NDS = "";
    @Nullable
    private String type;
    @NotNull
    private String itemId;

    /**
     * itemId is set here rather than at its declaration, but either way a new instance starts with
     * it empty.
     */
    public ProfileFragmentModel() {
        this.itemId = "";
    }

    @Nullable
    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getItemId() {
        return this.itemId;
    }

    @NotNull
    public final String getNDS() {
        return this.NDS;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setIcon(@Nullable Drawable drawable) {
        this.icon = drawable;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setItemId(@NotNull String itemId) {
        j_2.v(itemId, "<set-?>");
        this.itemId = itemId;
    }

    public final void setNDS(@NotNull String nds) {
        j_2.v(nds, "<set-?>");
        this.NDS = nds;
    }

    public final void setName(@NotNull String name) {
        j_2.v(name, "<set-?>");
        this.name = name;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
