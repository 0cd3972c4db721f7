/*
 * Holds one genre name parsed by Gson from the "name" key and carries it between Android
 * components as a Parcelable whose parcel form is that single string.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.TypedParcelCreator;

/**
 * One genre of a TMDB movie or series ({"id": ..., "name": ...}); the detail screens join the names.
 */
public final class GenreModel implements Parcelable {
    @SerializedName("name")
    @Nullable
    public final String name;

    @NotNull
    public static final Creator<GenreModel> CREATOR = new TypedParcelCreator(22);

    public GenreModel(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Parcel.writeString accepts null, so a missing name needs no presence flag here, unlike
        // the boxed numbers of the other models.
        parcel.writeString(this.name);
    }
}
