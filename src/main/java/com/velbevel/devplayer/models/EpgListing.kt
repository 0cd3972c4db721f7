/*
 * Describes one program guide entry. Most fields are bound to JSON keys through Gson's
 * SerializedName and Expose, while the last five fields have no Gson annotations: an external
 * flag, two epoch longs and two extra time strings. All sixteen properties are copied to and from
 * an Android Parcel, so the Parcel constructor and writeToParcel must agree on the order and type
 * of every field. CREATOR rebuilds instances from a parcel.
 */
package com.velbevel.devplayer.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and the fields that Gson fills.
 */
@Keep
data class EpgListing(

    @field:SerializedName("id")
    @field:Expose
    var id: String? = null,

    @field:SerializedName("epg_id")
    @field:Expose
    var epgId: String? = null,

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null,

    @field:SerializedName("lang")
    @field:Expose
    var lang: String? = null,

    @field:SerializedName("start")
    @field:Expose
    var start: String? = null,

    @field:SerializedName("end")
    @field:Expose
    var end: String? = null,

    @field:SerializedName("description")
    @field:Expose
    var description: String? = null,

    @field:SerializedName("channel_id")
    @field:Expose
    var channelId: String? = null,

    @field:SerializedName("start_timestamp")
    @field:Expose
    var startTimestamp: String? = null,

    @field:SerializedName("stop_timestamp")
    @field:Expose
    var stopTimestamp: String? = null,

    @field:SerializedName("has_archive")
    @field:Expose
    var hasArchive: Int? = null,

    var isExternalEpg: Boolean = false,

    var externalStartTimeStamp: Long = 0,
    var externalStopTimeStamp: Long = 0,
    var startT: String? = null,
    var endT: String? = null

) : Parcelable {
    /**
     * hasArchive is read with readValue so that a null Int survives the round trip. The as? cast
     * yields null for anything that is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(epgId)
        parcel.writeString(title)
        parcel.writeString(lang)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(description)
        parcel.writeString(channelId)
        parcel.writeString(startTimestamp)
        parcel.writeString(stopTimestamp)
        // writeValue records the value's type and allows null, which writeInt cannot do.
        parcel.writeValue(hasArchive)
        // Stores the Boolean as one byte, 1 or 0. The constructor treats any non-zero byte as
        // true.
        parcel.writeByte(if (isExternalEpg) 1 else 0)
        parcel.writeLong(externalStartTimeStamp)
        parcel.writeLong(externalStopTimeStamp)
        parcel.writeString(startT)
        parcel.writeString(endT)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<EpgListing> {
        override fun createFromParcel(parcel: Parcel): EpgListing {
            return EpgListing(parcel)
        }

        override fun newArray(size: Int): Array<EpgListing?> {
            return arrayOfNulls(size)
        }
    }
}
