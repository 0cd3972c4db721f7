/*
 * Wraps an optional Fields record for parceling. writeToParcel writes a presence flag and then the
 * Fields contents inline, without writeParcelable. CREATOR passes 21 to the shared
 * TypedParcelCreator to read it back. Equality and hashing defer to the wrapped Fields.
 */
package com.velbevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class User implements Parcelable {
    @Nullable
    public final Fields fields;


    @NotNull
    public static final Creator<User> CREATOR = new TypedParcelCreator(21);

    public final int describeContents() {
        return 0;
    }

    public User(@Nullable Fields fields) {
        this.fields = fields;
    }

    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Fields fields = this.fields;
        // The flag 0 means absent, and nothing follows it. A reader must check the flag before it
        // tries to read any Fields data.
        if (fields == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Calls Fields.writeToParcel directly, so no class-name header is written before the
        // contents.
        fields.writeToParcel(parcel, i);
    }

    @NotNull
    public final String toString() {
        return "User(fields=" + this.fields + ")";
    }

    public final int hashCode() {
        Fields fields = this.fields;
        // Delegates to Fields.hashCode; null gives 0.
        return fields == null ? 0 : fields.hashCode();
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        return Intrinsics.areEqual(this.fields, ((User) obj).fields);
    }
}
