/*
 * Holds one stream entry that Gson fills from JSON through the @SerializedName keys and that
 * passes between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the same fields in one shared order, which differs from the declaration order, so the two
 * must be edited together. Identity rests on streamId alone in both equals and hashCode. ePGID and
 * url_2 are computed on each read and are never parcelled.
 */
package com.velbevel.devplayer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import helpers.AppChecks

/**
 * The empty primary constructor lets Gson build instances by calling it, so the initial values
 * below stay in place whenever a JSON key is absent.
 */
class StreamDataModel() : Parcelable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("stream_type")
    var streamType: String? = null

    /**
     * Starts as an empty string rather than null, and it is the only field equals and hashCode
     * use, so two entries that both lack an id compare equal.
     */
    @Expose
    @SerializedName("stream_id")
    var streamId: String? = ""

    @Expose
    @SerializedName("series_id")
    var seriesId: String? = ""

    @Expose
    @SerializedName("stream_icon")
    var streamIcon: String? = null

    @Expose
    @SerializedName("added")
    var added: String? = null

    @Expose
    @SerializedName("container_extension")
    var containerExtension: String? = null

    @Expose
    @SerializedName("plot")
    var plot: String? = null

    @Expose
    @SerializedName("cast")
    var cast: String? = null

    @Expose
    @SerializedName("director")
    var director: String? = null

    @Expose
    @SerializedName("genre")
    var genre: String? = null

    @Expose
    @SerializedName("releaseDate")
    var releaseDate: String? = null

    @Expose
    @SerializedName("rating")
    var rating: String? = null

    @Expose
    @SerializedName("rating_5based")
    var rating5based: String? = null

    @Expose
    @SerializedName("youtube_trailer")
    var youtubeTrailer: String? = null

    @Expose
    @SerializedName("actors")
    var actors: String? = null

    @Expose
    @SerializedName("num")
    var num: Int = 0

    @Expose
    @SerializedName("cover_big")
    var coverBig: String? = null

    @Expose
    @SerializedName("cover")
    var cover: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("duration")
    var duration: String? = null

    @Expose
    @SerializedName("movie_image")
    var movieImage: String? = null

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName("epg_channel_id")
    var epgChannelId: String? = null

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null

    var backdropPath: String? = null

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null

    @SerializedName("watchtime")
    var watchTime: String? = "0"

    @Expose
    @SerializedName("tv_archive")
    var tvArchive: String? = "0"

    @SerializedName("playlist_category_id")
    var playlistCategoryId: String? = null

    @Expose
    @SerializedName("userid")
    var user_id: String = ""

    var url: String? = null

    @Expose
    @SerializedName("tmdb_id")
    var tmdbId: Int? = null

    @Expose
    @SerializedName("category_ids")
    var categoryIds: IntArray? = null

    var drmLicenseType: String? = null
    var drmLicenseKey: String? = null
    var episodeId: Int = 0
    var seasonNumber: Int = 0 // Campo para número de temporada

    /**
     * Does not depend on this instance: every model gives whatever AppChecks reports at the moment
     * of reading.
     */
    val ePGID: Boolean
        get() = AppChecks.isEpgEnabled()

    // True when the url is empty or starts with the app's own package prefix
    val url_2: Boolean
        get() {
            // Copies the mutable property to a local so the null check can smart-cast it for
            // startsWith.
            val s = url
            return s.isNullOrEmpty() || s.startsWith("com.velbevel.cineplay", ignoreCase = true)
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so a field moved or added in only one of the two methods shifts every later read. For
     * example, seriesId comes after backdropPath here to match the writer, not after streamId as
     * declared.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        streamType = parcel.readString()
        streamId = parcel.readString()
        streamIcon = parcel.readString()
        added = parcel.readString()
        containerExtension = parcel.readString()
        plot = parcel.readString()
        cast = parcel.readString()
        director = parcel.readString()
        genre = parcel.readString()
        releaseDate = parcel.readString()
        rating = parcel.readString()
        rating5based = parcel.readString()
        youtubeTrailer = parcel.readString()
        actors = parcel.readString()
        num = parcel.readInt()
        coverBig = parcel.readString()
        cover = parcel.readString()
        description = parcel.readString()
        duration = parcel.readString()
        movieImage = parcel.readString()
        categoryId = parcel.readString()
        epgChannelId = parcel.readString()
        categoryName = parcel.readString()
        backdropPath = parcel.readString()
        seriesId = parcel.readString()
        lastModified = parcel.readString()
        tvArchive = parcel.readString()
        watchTime = parcel.readString()
        playlistCategoryId = parcel.readString()
        // A null string read back becomes "-1", not the "" default, because user_id is non-null.
        user_id = parcel.readString() ?: "-1"
        url = parcel.readString()
        // Pairs with writeValue so that a null tmdbId comes back as null. The safe cast also gives
        // null for any value that is not an Int.
        tmdbId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Returns null when writeIntArray was given null.
        categoryIds = parcel.createIntArray()
        // Campos DRM y episodio
        drmLicenseType = parcel.readString()
        drmLicenseKey = parcel.readString()
        episodeId = parcel.readInt()
        seasonNumber = parcel.readInt()
    }

    /**
     * Shows only tvArchive and epgChannelId, so logged output omits the name, ids and url.
     */
    override fun toString(): String {
        return "StreamDataModel:{tvArchive=${tvArchive}, epg_channel_id=${epgChannelId}}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares classes exactly rather than with is, so a subclass instance never equals a
        // plain StreamDataModel. A null other also fails here.
        if (other?.javaClass != StreamDataModel::class.java) return false
        return (other as StreamDataModel).streamId == streamId
    }

    /**
     * Returns the hash of streamId alone, matching equals; a null streamId gives 0.
     */
    override fun hashCode(): Int = streamId?.hashCode() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(streamType)
        parcel.writeString(streamId)
        parcel.writeString(streamIcon)
        parcel.writeString(added)
        parcel.writeString(containerExtension)
        parcel.writeString(plot)
        parcel.writeString(cast)
        parcel.writeString(director)
        parcel.writeString(genre)
        parcel.writeString(releaseDate)
        parcel.writeString(rating)
        parcel.writeString(rating5based)
        parcel.writeString(youtubeTrailer)
        parcel.writeString(actors)
        parcel.writeInt(num)
        parcel.writeString(coverBig)
        parcel.writeString(cover)
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeString(movieImage)
        parcel.writeString(categoryId)
        parcel.writeString(epgChannelId)
        parcel.writeString(categoryName)
        parcel.writeString(backdropPath)
        parcel.writeString(seriesId)
        parcel.writeString(lastModified)
        parcel.writeString(tvArchive)
        parcel.writeString(watchTime)
        parcel.writeString(playlistCategoryId)
        parcel.writeString(user_id)
        parcel.writeString(url)
        parcel.writeValue(tmdbId)
        parcel.writeIntArray(categoryIds)
        parcel.writeString(drmLicenseType)
        parcel.writeString(drmLicenseKey)
        parcel.writeInt(episodeId)
        parcel.writeInt(seasonNumber)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StreamDataModel> {
        override fun createFromParcel(parcel: Parcel): StreamDataModel = StreamDataModel(parcel)
        override fun newArray(size: Int): Array<StreamDataModel?> = arrayOfNulls(size)
    }
}
