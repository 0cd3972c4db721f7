/*
 * Holds one movie or series as Gson parses it, using alternate keys so that a single class reads
 * both movie and TV answers, and carries it between screens as a Parcelable. A cast can arrive
 * either as a top-level "cast" array or nested under "credits", and both are kept as separate
 * fields. getDuration turns the minute count into a clock-style string. writeToParcel writes the
 * thirteen fields in constructor order, routing every nullable number, list and nested object
 * through TMDBParcels.
 */
package com.velbevel.devplayer.tmdb.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Locale;

import parcel.TypedParcelCreator;

/**
 * A TMDB movie or series (movie/{id} or tv/{id} with append_to_response=credits): the detail
 * screens fill what the panel left empty from it (release date, genres, cast, director, backdrop
 * and poster paths relative to the image base, overview, runtime in minutes, vote average).
 */
public final class TMDBInfoModel implements Parcelable {
    @SerializedName("id")
    @Nullable
    public final Integer id;
    /**
     * A top-level "cast" key fills this list, whereas a nested credits object fills
     * credits.castList; the two are independent and either may be null.
     */
    @SerializedName("cast")
    @Nullable
    public final ArrayList<TMDBCastModel> cast;
    @SerializedName("genres")
    @Nullable
    public final ArrayList<GenreModel> genres;
    @SerializedName("crew")
    @Nullable
    public final ArrayList<TMDBCastModel> crew;
    @SerializedName("backdrop_path")
    @Nullable
    public final String backdrop_path;
    @SerializedName("poster_path")
    @Nullable
    public final String poster_path;
    @SerializedName("overview")
    @Nullable
    public final String overview;
    /**
     * Gson reads "release_date" and falls back to "first_air_date"; if both keys appear, the one
     * read last wins.
     */
    @SerializedName(value = "release_date", alternate = {"first_air_date"})
    @Nullable
    public final String releaseDate;
    /**
     * The same scheme as releaseDate: "title" is read first, with "name" as its alternate.
     */
    @SerializedName(value = "title", alternate = {"name"})
    @Nullable
    public final String title;
    /**
     * Filled only when the JSON itself has a "director" key; nothing in this class derives it from
     * crew.
     */
    @SerializedName("director")
    @Nullable
    public final String director;
    /**
     * Boxed, so a missing runtime stays null and getDuration can return null instead of
     * "00:00:00".
     */
    @SerializedName("runtime")
    @Nullable
    public final Integer runtime;
    @SerializedName("credits")
    @Nullable
    public final TMDBCastResponse credits;
    @SerializedName("vote_average")
    @Nullable
    public final Double voteAverage;

    @NotNull
    public static final Creator<TMDBInfoModel> CREATOR = new TypedParcelCreator(28);

    public TMDBInfoModel(@Nullable Integer id, @Nullable ArrayList<TMDBCastModel> cast, @Nullable ArrayList<GenreModel> genres, @Nullable ArrayList<TMDBCastModel> crew, @Nullable String backdrop_path, @Nullable String poster_path, @Nullable String overview, @Nullable String releaseDate, @Nullable String title, @Nullable String director, @Nullable Integer runtime, @Nullable TMDBCastResponse credits, @Nullable Double voteAverage) {
        this.id = id;
        this.cast = cast;
        this.genres = genres;
        this.crew = crew;
        this.backdrop_path = backdrop_path;
        this.poster_path = poster_path;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.title = title;
        this.director = director;
        this.runtime = runtime;
        this.credits = credits;
        this.voteAverage = voteAverage;
    }

    @Nullable
    public final ArrayList<GenreModel> getGenres() {
        return this.genres;
    }

    @Nullable
    public final String getBackdrop_path() {
        return this.backdrop_path;
    }

    @Nullable
    public final String getPoster_path() {
        return this.poster_path;
    }

    @Nullable
    public final String getOverview() {
        return this.overview;
    }

    @Nullable
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    @Nullable
    public final String getDirector() {
        return this.director;
    }

    @Nullable
    public final Integer getRuntime() {
        return this.runtime;
    }

    /** The runtime as the panel writes durations (hh:mm:00), or null without a runtime. */
    @Nullable
    public final String getDuration() {
        if (this.runtime == null) {
            return null;
        }
        // Splits the minutes into hours and remainder: 135 gives 135 / 60 = 2 and 135 % 60 = 15,
        // so "02:15:00". Locale.US keeps the digits ASCII whatever the device locale, and hours
        // above 99 simply widen, so 6000 gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:00", this.runtime / 60, this.runtime % 60);
    }

    @Nullable
    public final TMDBCastResponse getCredits() {
        return this.credits;
    }

    @Nullable
    public final Double getVoteAverage() {
        return this.voteAverage;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Thirteen values in constructor order; a new field needs its write here and its read at
        // the same position on the creator's side.
        TMDBParcels.writeInteger(parcel, this.id);
        // Three lists in a row, each with its own presence flag and count; cast and crew items are
        // TMDBCastModel, so their known_for_department is not carried.
        TMDBParcels.writeList(parcel, this.cast, i);
        TMDBParcels.writeList(parcel, this.genres, i);
        TMDBParcels.writeList(parcel, this.crew, i);
        parcel.writeString(this.backdrop_path);
        parcel.writeString(this.poster_path);
        parcel.writeString(this.overview);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.title);
        parcel.writeString(this.director);
        TMDBParcels.writeInteger(parcel, this.runtime);
        // credits nests a whole TMDBCastResponse after its own presence flag; credits holding two
        // cast entries writes 1, then 1 and 2 from writeList, then the two entries.
        TMDBParcels.writeNested(parcel, this.credits, i);
        TMDBParcels.writeDouble(parcel, this.voteAverage);
    }
}
