/*
 * Wraps a single string in the form Firestore's REST answers use, under the "stringValue" key, and
 * parcels it as the innermost part of FirePanelResponse.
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
 * A Firestore string value ({"stringValue": ...}).
 */
public final class StringValue implements Parcelable {
    @SerializedName("stringValue")
    @Nullable
    public final String stringValue;

    @NotNull
    public static final Creator<StringValue> CREATOR = new TypedParcelCreator(20);

    public StringValue(@Nullable String stringValue) {
        this.stringValue = stringValue;
    }

    @Nullable
    public final String getStringValue() {
        return this.stringValue;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // No presence int is written here, because Parcel.writeString records a null by itself, so
        // the text is the whole body for both null and set values.
        parcel.writeString(this.stringValue);
    }

    @NotNull
    public final String toString() {
        return "StringValue(stringValue=" + this.stringValue + ")";
    }

    public final int hashCode() {
        return Objects.hashCode(this.stringValue);
    }

    public final boolean equals(@Nullable Object obj) {
        // Equality and hashCode rest only on the text, so two wrappers of the same string match in
        // sets and maps.
        return this == obj || (obj instanceof StringValue && Objects.equals(this.stringValue, ((StringValue) obj).stringValue));
    }
}
