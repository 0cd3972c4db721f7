/*
 * Holds one cast or crew entry as Gson parses it and lets it travel in an Intent as a Parcelable.
 * Gson fills the fields by their JSON keys, while the constructor serves objects built in code or
 * read back from a parcel. writeToParcel emits six values in a fixed order, routing the two boxed
 * Integers through TMDBParcels so that null survives the trip. TMDBInfoModel uses the same type
 * for both its cast and crew lists.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.TypedParcelCreator;

/**
 * One member of a TMDB cast list: the name, the person id (for the person screen), the relative
 * profile image path, the gender (2 is male), the character played and the billing order. The
 * person screen gets it as the "model" extra.
 */
public final class TMDBCastModel implements Parcelable {
    @SerializedName("name")
    @Nullable
    public final String name;
    @SerializedName("id")
    @Nullable
    public final Integer id;
    @SerializedName("profile_path")
    @Nullable
    public final String profile_path;
    @SerializedName("gender")
    @Nullable
    public final Integer gender;
    @SerializedName("character")
    @Nullable
    public final String character;
    /**
     * A primitive int, so an entry whose JSON has no "order" key keeps the default 0 rather than
     * null.
     */
    @SerializedName("order")
    public final int order;

    /**
     * The person's department from TMDB; it is not written to the parcel (TypedParcelCreator 25
     * reads the six fields above), so the person screen gets it only from a list it parsed itself.
     */
    @SerializedName("known_for_department")
    @Nullable
    public String known_for_department;

    @NotNull
    public static final Creator<TMDBCastModel> CREATOR = new TypedParcelCreator(25);

    /**
     * Sets every field except known_for_department, which therefore stays null on any object built
     * through this constructor.
     */
    public TMDBCastModel(@Nullable String name, @Nullable Integer id, @Nullable String profile_path, @Nullable Integer gender, @Nullable String character, int order) {
        this.name = name;
        this.id = id;
        this.profile_path = profile_path;
        this.gender = gender;
        this.character = character;
        this.order = order;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getProfile_path() {
        return this.profile_path;
    }

    @Nullable
    public final String getKnown_for_department() {
        return this.known_for_department;
    }

    @Nullable
    public final Integer getGender() {
        return this.gender;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // A Parcel has no field names and is read strictly in sequence, so these six writes must
        // keep this order and count.
        parcel.writeString(this.name);
        // TMDBParcels.writeInteger writes a 0 flag for null, or a 1 flag followed by the value;
        // for example id 287 goes out as 1, 287.
        TMDBParcels.writeInteger(parcel, this.id);
        parcel.writeString(this.profile_path);
        TMDBParcels.writeInteger(parcel, this.gender);
        parcel.writeString(this.character);
        parcel.writeInt(this.order);
    }
}
