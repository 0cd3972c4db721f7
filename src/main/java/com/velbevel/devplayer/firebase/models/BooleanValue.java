/*
 * Wraps one boolean so it can cross a Parcel as a single byte, 1 for true and 0 for false, with
 * equality and hashing by value.
 */
package com.velbevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import creators.BooleanValueCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BooleanValue implements Parcelable {
    public final boolean booleanValue;
    /**
     * Android finds this by the field name CREATOR, so it must stay public, static and named
     * exactly that.
     */
    @NotNull
    public static final BooleanValueCreator CREATOR = new BooleanValueCreator();

    public final int describeContents() {
        return 0;
    }

    public BooleanValue(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero byte reads as true, not only the 1 that writeToParcel writes.
        this.booleanValue = parcel.readByte() != 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this.booleanValue ? (byte) 1 : (byte) 0);
    }

    @NotNull
    public final String toString() {
        return "BooleanValue(booleanValue=" + this.booleanValue + ")";
    }

    /**
     * Gives 1 for true and 0 for false; the final return is reached only for false.
     */
    public final int hashCode() {
        boolean z = this.booleanValue;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.booleanValue == ((BooleanValue) obj).booleanValue;
    }
}
