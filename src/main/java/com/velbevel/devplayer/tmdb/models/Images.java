/*
 * Wraps the list of person images that Gson reads from the "profiles" key and flattens it into a
 * parcel as a plain count followed by each Profiles written inline by its own writeToParcel.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import parcel.TypedParcelCreator;

/**
 * The images of a TMDB person ({"profiles": [...]}, the answer of person/{id}/images or the
 * "images" part of person/{id}?append_to_response=images).
 */
public final class Images implements Parcelable {
    @SerializedName("profiles")
    @Nullable
    public final ArrayList<Profiles> profiles;

    @NotNull
    public static final Creator<Images> CREATOR = new TypedParcelCreator(23);

    public Images(@Nullable ArrayList<Profiles> profiles) {
        this.profiles = profiles;
    }

    @Nullable
    public final ArrayList<Profiles> getProfiles() {
        return this.profiles;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // A count, then that many profiles, as TypedParcelCreator reads them (no presence flag).
        if (this.profiles == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(this.profiles.size());
        // The list must hold no null entries, since each element's writeToParcel is called
        // directly with no flag of its own.
        for (Profiles profile : this.profiles) {
            profile.writeToParcel(parcel, i);
        }
    }
}
