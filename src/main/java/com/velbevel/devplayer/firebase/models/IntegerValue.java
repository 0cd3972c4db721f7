/*
 * Wraps a nullable Integer for parceling. writeValue tags the value with its type, so null
 * survives the round trip. Equality and hashing follow the wrapped Integer.
 */
package com.velbevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import creators.IntegerValueCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegerValue implements Parcelable {
    @Nullable
    public final Integer integerValue;
    @NotNull
    public static final IntegerValueCreator CREATOR = new IntegerValueCreator();

    public final int describeContents() {
        return 0;
    }

    public IntegerValue(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // int.class has no class loader, which is enough here because Integer is a platform type.
        // readValue returns whatever type was tagged, and anything that is not an Integer,
        // including null, becomes null instead of causing a cast failure.
        Object readValue = parcel.readValue(int.class.getClassLoader());
        this.integerValue = readValue instanceof Integer ? (Integer) readValue : null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(this.integerValue);
    }

    @NotNull
    public final String toString() {
        return "IntegerValue(integerValue=" + this.integerValue + ")";
    }

    public final int hashCode() {
        Integer num = this.integerValue;
        // Null hashes to 0, the same as Integer 0, so those two unequal values collide.
        return num == null ? 0 : num.hashCode();
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerValue)) {
            return false;
        }
        IntegerValue integerValue = (IntegerValue) obj;
        return Intrinsics.areEqual(this.integerValue, integerValue.integerValue);
    }
}
