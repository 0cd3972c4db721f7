/*
 * Holds a channel's current and next program names, their time strings and a progress integer, and
 * flattens them into an Android Parcel so the object can be passed between components.
 */
package com.velbevel.devplayer.models

import android.os.Parcel
import android.os.Parcelable

data class EPGDataModel(
    val currentProgramName: String,
    val nextProgramName: String,
    val currentProgramTime: String,
    val nextProgramTime: String,
    val progressPercentage: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EPGDataModel> =
            object : Parcelable.Creator<EPGDataModel> {
                override fun createFromParcel(source: Parcel): EPGDataModel =
                    EPGDataModel(source)
                override fun newArray(size: Int): Array<EPGDataModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads values in the same order that writeToParcel writes them. The !! would throw on a null
     * string, but the non-null properties never write one.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currentProgramName)
        writeString(nextProgramName)
        writeString(currentProgramTime)
        writeString(nextProgramTime)
        writeInt(progressPercentage)
    }
}
