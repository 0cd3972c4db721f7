/*
 * Holds one series episode, filled by Gson from JSON and passed between components as a Parcel.
 * Each field with @Expose and @SerializedName maps to the JSON key it names. image and description
 * carry no annotations, so Gson skips them when it is set to need @Expose. userId and
 * episodeNumber are kept non-null: their setters reject null and the Parcel constructor turns null
 * into an empty string. writeToParcel and the Parcel constructor must list the same fields in the
 * same order, and CREATOR connects that constructor to Android's parceling.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class EpisodeSeasonModel implements Parcelable {

    /**
     * Android looks this field up by name, so it has to stay public, static and called CREATOR.
     * The null marker only selects the public constructor.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Starts at 0, not null. Gson builds the object through the no-arg constructor, so id stays 0
     * when the JSON has no "id" key.
     */
    @Expose
    @SerializedName("id")
    @Nullable
    private Integer id = 0;

    @Expose
    @SerializedName("title")
    @Nullable
    private String title;

    @Expose
    @SerializedName("container_extension")
    @Nullable
    private String containerExtension;

    @Expose
    @SerializedName("added")
    @Nullable
    private String added;

    @Expose
    @SerializedName("movie_image")
    @Nullable
    private String movieimage;

    @Expose
    @SerializedName("plot")
    @Nullable
    private String plot;

    @Expose
    @SerializedName("cast")
    @Nullable
    private String cast;

    @Expose
    @SerializedName("releasedate")
    @Nullable
    private String releasedate;

    @Expose
    @SerializedName("rating")
    @Nullable
    private String rating;

    @Expose
    @SerializedName("name")
    @Nullable
    private String name;

    @Expose
    @SerializedName("duration")
    @Nullable
    private String duration;


    @Expose
    @SerializedName("category_id")
    @Nullable
    private String categoryId;

    @Expose
    @SerializedName("backdrop_path")
    @Nullable
    private String backdropPath;

    /**
     * A primitive long, so a missing key leaves 0. It is parceled with writeLong and is never
     * null.
     */
    @Expose
    @SerializedName("watchtime")
    private long watchTime;

    @Expose
    @SerializedName("series_id")
    @Nullable
    private String seriesId = "";

    @Expose
    @SerializedName("userid")
    @NotNull
    private String userId = "";

    @Expose
    @SerializedName("episode_num")
    @NotNull
    private String episodeNumber = "";

    /**
     * Boxed, so a missing season stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("season")
    @Nullable
    private Integer seasonNumber;

    /**
     * Has no Gson annotations, so only setImage fills it. It is still written to and read from the
     * parcel.
     */
    @Nullable
    private String image;

    @Nullable
    private String description;


    public EpisodeSeasonModel() {

    }

    @Nullable
    public final Integer getId() {
        return id;
    }

    public final void setId(@Nullable Integer num) {
        this.id = num;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    @Nullable
    public final String getContainerExtension() {
        return containerExtension;
    }

    public final void setContainerExtension(@Nullable String str) {
        this.containerExtension = str;
    }

    @Nullable
    public final String getAdded() {
        return added;
    }

    public final void setAdded(@Nullable String str) {
        this.added = str;
    }

    @Nullable
    public final String getMovieimage() {
        return movieimage;
    }

    public final void setMovieimage(@Nullable String str) {
        this.movieimage = str;
    }

    @Nullable
    public final String getPlot() {
        return plot;
    }

    public final void setPlot(@Nullable String str) {
        this.plot = str;
    }

    @Nullable
    public final String getCast() {
        return cast;
    }

    public final void setCast(@Nullable String str) {
        this.cast = str;
    }

    @Nullable
    public final String getReleasedate() {
        return releasedate;
    }

    public final void setReleasedate(@Nullable String str) {
        this.releasedate = str;
    }

    @Nullable
    public final String getRating() {
        return rating;
    }

    public final void setRating(@Nullable String str) {
        this.rating = str;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String str) {
        this.name = str;
    }

    @Nullable
    public final String getDuration() {
        return duration;
    }

    public final void setDuration(@Nullable String str) {
        this.duration = str;
    }

    @Nullable
    public final String getImage() {
        return image;
    }

    public final void setImage(@Nullable String str) {
        this.image = str;
    }


    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(@Nullable String str) {
        this.categoryId = str;
    }

    @Nullable
    public final String getBackdropPath() {
        return backdropPath;
    }

    public final void setBackdropPath(@Nullable String str) {
        this.backdropPath = str;
    }

    public final long getWatchTime() {
        return this.watchTime;
    }

    public final void setWatchTime(long j) {
        this.watchTime = j;
    }

    @Nullable
    public final Integer getSeasonNumber() {
        return seasonNumber;
    }

    public final void setSeasonNumber(@Nullable Integer num) {
        this.seasonNumber = num;
    }

    @Nullable
    public final String getSeriesId() {
        return this.seriesId;
    }

    public final void setSeriesId(@Nullable String str) {
        this.seriesId = str;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Throws on null, so pass an empty string when there is no user.
     */
    public final void setUserId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str,"<set-?>");
        this.userId = str;
    }

    @NotNull
    public final String getEpisodeNumber() {
        return this.episodeNumber;
    }

    /**
     * Throws on null in the same way as setUserId.
     */
    public final void setEpisodeNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str,"<set-?>");
        this.episodeNumber = str;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel,"parcel");
        // writeValue tags each boxed Integer with its type and can carry null. writeString also
        // keeps null. These nineteen writes are the parcel layout and must match the constructor's
        // reads one for one.
        parcel.writeValue(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.containerExtension);
        parcel.writeString(this.added);
        parcel.writeString(this.movieimage);
        parcel.writeString(this.plot);
        parcel.writeString(this.cast);
        parcel.writeString(this.releasedate);
        parcel.writeString(this.rating);
        parcel.writeString(this.name);
        parcel.writeString(this.duration);
        // image is written between duration and categoryId, which is not its declared position.
        // The constructor reads it at this same point.
        parcel.writeString(this.image);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.backdropPath);
        parcel.writeLong(this.watchTime);
        // seasonNumber goes through writeValue like id, so a null season survives the round trip.
        parcel.writeValue(this.seasonNumber);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.userId);
        parcel.writeString(this.episodeNumber);
    }

    public int describeContents() {
        return 0;
    }

    public EpisodeSeasonModel(@NotNull Parcel parcel) {
        // Runs the no-arg constructor first so the field initializers run, then overwrites every
        // parceled field.
        this();
        Intrinsics.checkNotNullParameter(parcel,"parcel");
        // Fallback used for episodeNumber when the parcel holds null.
        String str = "";
        Object readValue = parcel.readValue(int.class.getClassLoader());
        // A null or non-Integer entry gives null, so id can come back null even though a new
        // object starts at 0.
        this.id = readValue instanceof Integer ? (Integer) readValue : null;
        this.title = parcel.readString();
        this.containerExtension = parcel.readString();
        this.added = parcel.readString();
        this.movieimage = parcel.readString();
        this.plot = parcel.readString();
        this.cast = parcel.readString();
        this.releasedate = parcel.readString();
        this.rating = parcel.readString();
        this.name = parcel.readString();
        this.duration = parcel.readString();
        this.image = parcel.readString();
        this.categoryId = parcel.readString();
        this.backdropPath = parcel.readString();
        this.watchTime = parcel.readLong();
        Object readValue2 = parcel.readValue(int.class.getClassLoader());
        this.seasonNumber = readValue2 instanceof Integer ? (Integer) readValue2 : null;
        // seriesId is nullable and keeps a null read as it is, unlike the two fields that follow.
        this.seriesId = parcel.readString();
        String readString = parcel.readString();
        // Null becomes an empty string, so userId stays non-null after unparceling.
        this.userId = readString == null ? "" : readString;
        String readString2 = parcel.readString();
        if (readString2 != null) {
            str = readString2;
        }
        // Same null-to-empty rule as userId, using the fallback set up before reading.
        this.episodeNumber = str;
    }

    public static final class CREATOR implements Parcelable.Creator<EpisodeSeasonModel> {
        private CREATOR() {
        }

        // The marker argument is unused; it only selects this constructor.
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public EpisodeSeasonModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel,"parcel");
            // Delegates to the Parcel constructor, which reads fields in writeToParcel's order.
            return new EpisodeSeasonModel(parcel);
        }

        @NotNull
        public EpisodeSeasonModel[] newArray(int i) {
            // Returns an array of i nulls for Parcel to fill when reading typed arrays.
            return new EpisodeSeasonModel[i];
        }
    }
}
