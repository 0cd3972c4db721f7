/*
 * Holds the fields of an activation authentication reply: login, msg, password, status, url and
 * username, each with plain accessors. Gson reads password from the JSON key pwd. @Keep stops
 * shrinking tools from removing or renaming the class, so Gson can still match field names by
 * reflection. The Parcelable form carries a single int and none of the fields, so an instance
 * recreated through CREATOR has every field null.
 */
package com.velbevel.devplayer.models.codeactivator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ha.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class Authentication implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Authentication> CREATOR = new Creator();
    @Nullable
    private String login;
    @Nullable
    private String msg;
    @SerializedName("pwd")
    @Nullable
    private String password;
    @Nullable
    private String status;
    @Nullable
    private String url;
    @Nullable
    private String username;

    @Nullable
    public final String getLogin() {
        return login;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    @Nullable
    public final String getPassword() {
        return password;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Nullable
    public final String getUsername() {
        return username;
    }

    public final void setLogin(@Nullable String login) {
        this.login = login;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    public Authentication() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes exactly one int, and createFromParcel reads exactly one int back. The two counts must
     * stay equal, or data written after this object in the same parcel would be read from the
     * wrong position.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        j_2.v(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<Authentication> {
        @Override
        @NotNull
        public final Authentication createFromParcel(@NotNull Parcel parcel) {
            j_2.v(parcel, "parcel");
            parcel.readInt();
            return new Authentication();
        }

        @Override
        @NotNull
        public final Authentication[] newArray(int i) {
            return new Authentication[i];
        }
    }
}
