/*
 * Gson fills this from the user_info block of the login answer, and the object is passed between
 * screens as a Parcelable. Most values arrive as text, even counts and dates, so readers must
 * convert them. auth is a boxed Int so that a missing value stays null instead of reading as 0.
 * The parcel constructor and writeToParcel must keep the same field order.
 */
package com.velbevel.devplayer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user_info block of the panel's login answer: auth is 1 for a known user name and password
 * (0 otherwise), status "Active" for an account that may play, dates as epoch seconds in text.
 */
class UserInfo() : Parcelable {

    @Expose
    @SerializedName("username")
    var username: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("auth")
    var auth: Int? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("exp_date")
    var expDate: String? = null

    @Expose
    @SerializedName("is_trial")
    var isTrial: String? = null

    @Expose
    @SerializedName("active_cons")
    var activeCons: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("max_connections")
    var maxConnections: String? = null

    /**
     * Null when the answer has no list; an empty list stays empty.
     */
    @Expose
    @SerializedName("allowed_output_formats")
    var allowedOutputFormats: List<String>? = null

    constructor(parcel: Parcel) : this() {
        username = parcel.readString()
        password = parcel.readString()
        message = parcel.readString()
        // writeValue stores a type tag with the value, so a null auth reads back as null and a set
        // one as the same Int.
        auth = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readString()
        expDate = parcel.readString()
        isTrial = parcel.readString()
        activeCons = parcel.readString()
        createdAt = parcel.readString()
        maxConnections = parcel.readString()
        // createStringArrayList returns null for a list that was written as null, so null and
        // empty lists stay distinct after parcelling.
        allowedOutputFormats = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(message)
        parcel.writeValue(auth)
        parcel.writeString(status)
        parcel.writeString(expDate)
        parcel.writeString(isTrial)
        parcel.writeString(activeCons)
        parcel.writeString(createdAt)
        parcel.writeString(maxConnections)
        // This must stay last, because the constructor reads the list after maxConnections.
        parcel.writeStringList(allowedOutputFormats)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
