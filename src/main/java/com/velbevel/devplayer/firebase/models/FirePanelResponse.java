/*
 * Holds the parsed panel-settings document that Gson fills from the "fields" key and passes it
 * between components as a Parcelable. Parcelling writes a presence marker and then hands off to
 * FirebaseDNS, which in turn hands off to StringValue, so the whole nesting is written as one flat
 * sequence.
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
 * A Firestore document of the panel settings: its fields map, of which the app reads the DNS list.
 */
public final class FirePanelResponse implements Parcelable {
    @SerializedName("fields")
    @Nullable
    public final FirebaseDNS fields;

    @NotNull
    public static final Creator<FirePanelResponse> CREATOR = new TypedParcelCreator(18);

    public FirePanelResponse(@Nullable FirebaseDNS fields) {
        this.fields = fields;
    }

    @Nullable
    public final FirebaseDNS getFields() {
        return this.fields;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // A presence int comes first (0 for null), as TypedParcelCreator reads it.
        if (this.fields == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.fields.writeToParcel(parcel, i);
        }
    }

    @NotNull
    public final String toString() {
        return "FirePanelResponse(fields=" + this.fields + ")";
    }

    public final int hashCode() {
        return Objects.hashCode(this.fields);
    }

    public final boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof FirePanelResponse && Objects.equals(this.fields, ((FirePanelResponse) obj).fields));
    }
}
