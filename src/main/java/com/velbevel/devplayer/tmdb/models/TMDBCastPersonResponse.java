/*
 * Holds a TMDB person as Gson parses it, plus one value the app computes, and moves it between
 * screens as a Parcelable. Eight response fields are final and fixed at parse time, while images
 * and personImages are mutable so they can be attached after the person has been fetched.
 * writeToParcel writes all ten values in sequence: strings directly, and the boxed numbers and
 * nested Images through TMDBParcels so that their nulls are preserved.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import parcel.TypedParcelCreator;

/**
 * A TMDB person (person/{id}): biography, birthday, gender (2 is male), department, name, place of
 * birth, popularity, relative profile path and the profile images. personImages is not a TMDB
 * key: StreamRepository.fetchPersonImages fills it with the images' paths, comma-separated.
 */
public final class TMDBCastPersonResponse implements Parcelable {
    @SerializedName("biography")
    @Nullable
    public final String biography;
    @SerializedName("birthday")
    @Nullable
    public final String birthday;
    @SerializedName("gender")
    @Nullable
    public final Integer gender;
    @SerializedName("known_for_department")
    @Nullable
    public final String knownForDepartment;
    @SerializedName("name")
    @Nullable
    public final String name;
    @SerializedName("place_of_birth")
    @Nullable
    public final String placeOfBirth;
    @SerializedName("popularity")
    @Nullable
    public final Double popularity;
    @SerializedName("profile_path")
    @Nullable
    public final String profilePath;
    /**
     * Filled by Gson only when the response carries an "images" object; otherwise it stays null
     * until setImages is called.
     */
    @SerializedName("images")
    @Nullable
    public Images images;
    /**
     * Has no SerializedName, but Gson still matches fields by their own name, so it stays null
     * after parsing unless the JSON has a key spelled exactly personImages.
     */
    @Nullable
    public String personImages;

    @NotNull
    public static final Creator<TMDBCastPersonResponse> CREATOR = new TypedParcelCreator(26);

    /**
     * Takes the ten values in the same order that writeToParcel writes them.
     */
    public TMDBCastPersonResponse(@Nullable String biography, @Nullable String birthday, @Nullable Integer gender, @Nullable String knownForDepartment, @Nullable String name, @Nullable String placeOfBirth, @Nullable Double popularity, @Nullable String profilePath, @Nullable Images images, @Nullable String personImages) {
        this.biography = biography;
        this.birthday = birthday;
        this.gender = gender;
        this.knownForDepartment = knownForDepartment;
        this.name = name;
        this.placeOfBirth = placeOfBirth;
        this.popularity = popularity;
        this.profilePath = profilePath;
        this.images = images;
        this.personImages = personImages;
    }

    @Nullable
    public final String getBiography() {
        return this.biography;
    }

    @Nullable
    public final String getBirthday() {
        return this.birthday;
    }

    @Nullable
    public final Integer getGender() {
        return this.gender;
    }

    @Nullable
    public final String getKnownForDepartment() {
        return this.knownForDepartment;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    @Nullable
    public final String getProfilePath() {
        return this.profilePath;
    }

    @Nullable
    public final Images getImages() {
        return this.images;
    }

    public final void setImages(@Nullable Images images) {
        this.images = images;
    }

    @Nullable
    public final String getPersonImages() {
        return this.personImages;
    }

    public final void setPersonImages(@Nullable String personImages) {
        this.personImages = personImages;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // The order that TypedParcelCreator reads: the images come before the last string.
        parcel.writeString(this.biography);
        parcel.writeString(this.birthday);
        // gender and popularity are boxed and may be null, so each goes out as a presence int and
        // then the value; popularity 12.5 becomes 1 followed by 12.5, while null becomes just 0.
        TMDBParcels.writeInteger(parcel, this.gender);
        parcel.writeString(this.knownForDepartment);
        parcel.writeString(this.name);
        parcel.writeString(this.placeOfBirth);
        TMDBParcels.writeDouble(parcel, this.popularity);
        parcel.writeString(this.profilePath);
        // A null images writes only 0, whereas an Images with an empty profile list writes 1 then
        // a count of 0, so the two cases stay distinct on the wire.
        TMDBParcels.writeNested(parcel, this.images, i);
        parcel.writeString(this.personImages);
    }
}
