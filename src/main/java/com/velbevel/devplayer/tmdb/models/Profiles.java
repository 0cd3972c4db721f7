/*
 * Carries one image path from the "file_path" key through Gson parsing and Parcel transport; its
 * parcel form is just that one string, null included.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.TypedParcelCreator;

/**
 * One profile image of a TMDB person: file_path is relative to the TMDB image base
 * (https://image.tmdb.org/t/p/w200/).
 */
public final class Profiles implements Parcelable {
    @SerializedName("file_path")
    @Nullable
    public final String filePath;

    @NotNull
    public static final Creator<Profiles> CREATOR = new TypedParcelCreator(24);

    public Profiles(@Nullable String filePath) {
        this.filePath = filePath;
    }

    @Nullable
    public final String getFilePath() {
        return this.filePath;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Must stay the only value written, because Images writes each profile inline through this
        // method with no length or type marker around it.
        parcel.writeString(this.filePath);
    }
}
