/*
 * Carries the dns entry of the panel-settings fields map that Gson fills and parcels it for the
 * screens that receive the document. It sits between FirePanelResponse and StringValue: the outer
 * type calls its writeToParcel after writing its own presence int, and it calls the inner one
 * after writing its own.
 */
package com.velbevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import parcel.TypedParcelCreator;

/**
 * The fields map of the panel settings document: dns holds the comma-separated server URLs.
 */
public final class FirebaseDNS implements Parcelable {
    @SerializedName("dns")
    @Nullable
    public final StringValue dns;

    @NotNull
    public static final Creator<FirebaseDNS> CREATOR = new TypedParcelCreator(19);

    public FirebaseDNS(@Nullable StringValue dns) {
        this.dns = dns;
    }

    @Nullable
    public final StringValue getDns() {
        return this.dns;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // A presence int comes first (0 for null), as TypedParcelCreator reads it.
        if (this.dns == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.dns.writeToParcel(parcel, i);
        }
    }

    @NotNull
    public final String toString() {
        return "FirebaseDNS(dns=" + this.dns + ")";
    }

    public final int hashCode() {
        return Objects.hashCode(this.dns);
    }

    public final boolean equals(@Nullable Object obj) {
        // Two instances are equal when their dns values are equal, including when both are null;
        // hashCode is based on the same value.
        return this == obj || (obj instanceof FirebaseDNS && Objects.equals(this.dns, ((FirebaseDNS) obj).dns));
    }
}
