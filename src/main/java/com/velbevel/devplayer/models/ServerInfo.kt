/*
 * Gson fills this from the server_info block of the login answer, and the object is passed between
 * screens as a Parcelable. Every field is optional text except timestampNow, and all fields start
 * as null. The parcel constructor and writeToParcel must list the fields in the same order,
 * because the parcel holds no names.
 */
package com.velbevel.devplayer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server_info block of the panel's login answer: the host (url, without scheme), the ports
 * and the protocol from which the app builds its base url for the stream links.
 */
class ServerInfo() : Parcelable {

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("port")
    var port: String? = null

    @Expose
    @SerializedName("https_port")
    var httpsPort: String? = null

    @Expose
    @SerializedName("server_protocol")
    var serverProtocol: String? = null

    @Expose
    @SerializedName("rtmp_port")
    var rtmpPort: String? = null

    @Expose
    @SerializedName("timezone")
    var timezone: String? = null

    /**
     * A boxed Long, so a missing value stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("timestamp_now")
    var timestampNow: Long? = null

    @Expose
    @SerializedName("time_now")
    var timeNow: String? = null

    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        port = parcel.readString()
        httpsPort = parcel.readString()
        serverProtocol = parcel.readString()
        rtmpPort = parcel.readString()
        timezone = parcel.readString()
        // readValue pairs with writeValue, which records the value's type, so a null that was
        // written comes back as null; the as? cast gives null for anything that is not a Long.
        timestampNow = parcel.readValue(Long::class.java.classLoader) as? Long
        timeNow = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(port)
        parcel.writeString(httpsPort)
        parcel.writeString(serverProtocol)
        parcel.writeString(rtmpPort)
        parcel.writeString(timezone)
        parcel.writeValue(timestampNow)
        parcel.writeString(timeNow)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerInfo> = object : Parcelable.Creator<ServerInfo> {
            override fun createFromParcel(parcel: Parcel): ServerInfo = ServerInfo(parcel)
            // New arrays start filled with null, as the Parcelable contract expects.
            override fun newArray(size: Int): Array<ServerInfo?> = arrayOfNulls(size)
        }
    }
}
