/*
 * Carries the user_info and server_info objects that Gson fills from a JSON response, and lets
 * that pair travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in lockstep. For each object a presence flag of 1 or 0 is
 * written, followed by that object's own parcel data only when it is present. Reading consumes the
 * flags in the same order.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ha.j_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserAuthModelClass implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<UserAuthModelClass> CREATOR = new Creator();

    @Expose
    @SerializedName("user_info")
    @Nullable
    private UserInfo userInfo;

    @Expose
    @SerializedName("server_info")
    @Nullable
    private ServerInfo serverInfo;

    @Nullable
    public final ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setServerInfo(@Nullable ServerInfo info) {
        this.serverInfo = info;
    }

    public final void setUserInfo(@Nullable UserInfo info) {
        this.userInfo = info;
    }

    public UserAuthModelClass(@Nullable UserInfo userInfo, @Nullable ServerInfo serverInfo) {
        this.userInfo = userInfo;
        this.serverInfo = serverInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        j_2.v(parcel, "out");
        UserInfo userInfo = this.userInfo;
        // A 0 flag marks a missing object, so the reader knows no UserInfo data follows.
        if (userInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfo.writeToParcel(parcel, i);
        }
        ServerInfo serverInfo = this.serverInfo;
        if (serverInfo == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        serverInfo.writeToParcel(parcel, i);
    }

    /**
     * Applies defaults by bitmask: bit 1 forces userInfo to null and bit 2 forces serverInfo to
     * null. The no-argument constructor passes a mask of 3, which nulls both.
     */
    public UserAuthModelClass(UserInfo userInfo, ServerInfo serverInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (UserInfo) null : userInfo, (mask & 2) != 0 ? (ServerInfo) null : serverInfo);
    }

    public UserAuthModelClass() {
        this((UserInfo) null, (ServerInfo) null, 3, (DefaultConstructorMarker) null);
    }

    public static final class Creator implements Parcelable.Creator<UserAuthModelClass> {
        @Override
        @NotNull
        public final UserAuthModelClass createFromParcel(@NotNull Parcel parcel) {
            j_2.v(parcel, "parcel");
            // Java evaluates arguments left to right, so the user flag and body are read before
            // the server flag, matching the write order. The two ternaries test the flag in
            // opposite senses, but both treat 0 as absent.
            return new UserAuthModelClass(parcel.readInt() == 0 ? null : UserInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? ServerInfo.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        @NotNull
        public final UserAuthModelClass[] newArray(int i) {
            return new UserAuthModelClass[i];
        }
    }
}
