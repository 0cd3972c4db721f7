/*
 * Wraps the "results" array of a search answer, each entry a full TMDBInfoModel, and parcels it
 * with TMDBParcels.writeList.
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
 * A TMDB search answer ({"results": [...]}): the movies or series matching a title.
 */
public final class TMDBSearchResponse implements Parcelable {
    @SerializedName("results")
    @Nullable
    public final ArrayList<TMDBInfoModel> results;

    @NotNull
    public static final Creator<TMDBSearchResponse> CREATOR = new TypedParcelCreator(29);

    public TMDBSearchResponse(@Nullable ArrayList<TMDBInfoModel> results) {
        this.results = results;
    }

    @Nullable
    public final ArrayList<TMDBInfoModel> getResults() {
        return this.results;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Each result writes its own lists and credits inline, so the parcel grows with every cast
        // and crew entry of every result.
        TMDBParcels.writeList(parcel, this.results, i);
    }
}
