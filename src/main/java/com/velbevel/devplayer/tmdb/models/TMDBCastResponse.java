/*
 * Wraps the "cast" array of a credits answer and parcels it through TMDBParcels.writeList as a
 * presence flag, a count, and each TMDBCastModel written inline.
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
 * The credits of a TMDB movie or series ({"cast": [...]}); the detail screens list the cast from it.
 */
public final class TMDBCastResponse implements Parcelable {
    @SerializedName("cast")
    @Nullable
    public final ArrayList<TMDBCastModel> castList;

    @NotNull
    public static final Creator<TMDBCastResponse> CREATOR = new TypedParcelCreator(27);

    public TMDBCastResponse(@Nullable ArrayList<TMDBCastModel> castList) {
        this.castList = castList;
    }

    @Nullable
    public final ArrayList<TMDBCastModel> getCastList() {
        return this.castList;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // A null castList writes only 0 and an empty one writes 1 then 0; entries must not be null
        // because each writes itself directly.
        TMDBParcels.writeList(parcel, this.castList, i);
    }
}
