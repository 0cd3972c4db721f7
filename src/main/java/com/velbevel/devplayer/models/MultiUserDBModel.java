/*
 * Holds one saved login profile as it is read from the multi_users table and passed between
 * screens. The six stored fields are never null, because the constructors and setters turn null
 * into the empty string, so callers can compare and display them without checks. p4 is the only
 * field that can be null, and it is set apart from the constructors.
 */
package com.velbevel.devplayer.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One stored profile of table multi_users: its row id (userid), the profile name, the login type
 * ("xtream code api", "xtream code m3u"...), p1 the user name, p2 the password, p3 the server or
 * playlist url, and p4 the user agent sent with the login (not stored).
 */
public final class MultiUserDBModel implements android.os.Parcelable {
    @NotNull
    private String userid;
    @NotNull
    private String name;
    @NotNull
    private String type;
    @NotNull
    private String p1;
    @NotNull
    private String p2;
    @NotNull
    private String p3;
    @Nullable
    private String p4;

    public MultiUserDBModel(@Nullable String userid, @Nullable String name, @Nullable String type,
                            @Nullable String p1, @Nullable String p2, @Nullable String p3) {
        // Each null argument becomes the empty string; for example, a null userid with the name
        // "Home" gives userid "" and name "Home".
        this.userid = userid != null ? userid : "";
        this.name = name != null ? name : "";
        this.type = type != null ? type : "";
        this.p1 = p1 != null ? p1 : "";
        this.p2 = p2 != null ? p2 : "";
        this.p3 = p3 != null ? p3 : "";
    }

    /**
     * The callers' form with a mask of the arguments left to their default (bit 0 userid to bit 5
     * p3); every default is the empty string, the same as a null argument.
     */
    public MultiUserDBModel(@Nullable String userid, @Nullable String name, @Nullable String type,
                            @Nullable String p1, @Nullable String p2, @Nullable String p3,
                            int defaultsMask, @Nullable Object marker) {
        // Each set bit replaces its argument with null, which the main constructor then turns into
        // the empty string. With defaultsMask 33 (bits 0 and 5), userid and p3 are empty whatever
        // was passed, and the other four are kept. marker is not read.
        this((defaultsMask & 1) != 0 ? null : userid, (defaultsMask & 2) != 0 ? null : name,
                (defaultsMask & 4) != 0 ? null : type, (defaultsMask & 8) != 0 ? null : p1,
                (defaultsMask & 16) != 0 ? null : p2, (defaultsMask & 32) != 0 ? null : p3);
    }

    public MultiUserDBModel() {
        // Gives a profile with every stored field empty and p4 null.
        this(null, null, null, null, null, null);
    }

    @NotNull
    public final String getUserid() {
        return userid;
    }

    public final void setUserid(String userid) {
        // The setters follow the same rule as the constructors, so no stored field can become null
        // after construction.
        this.userid = userid != null ? userid : "";
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name != null ? name : "";
    }

    @NotNull
    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type != null ? type : "";
    }

    @NotNull
    public final String getP1() {
        return p1;
    }

    public final void setP1(String p1) {
        this.p1 = p1 != null ? p1 : "";
    }

    @NotNull
    public final String getP2() {
        return p2;
    }

    public final void setP2(String p2) {
        this.p2 = p2 != null ? p2 : "";
    }

    @NotNull
    public final String getP3() {
        return p3;
    }

    public final void setP3(String p3) {
        this.p3 = p3 != null ? p3 : "";
    }

    @Nullable
    public final String getP4() {
        return p4;
    }

    public final void setP4(@Nullable String p4) {
        this.p4 = p4;
    }

    @NotNull
    @Override
    public String toString() {
        // p2 and p4 are left out of this text.
        return "MultiUserDBModel(userid=" + userid + ", name=" + name + ", type=" + type + ", p1=" + p1 + ", p3=" + p3 + ")";
    }

    /**
     * Parcelable, as the profile menu hands the model to EditProfileActivity in an intent extra
     * ("model") and list rows carry it as their Parcelable item: every field in order.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Fields are written in declaration order, and CREATOR reads the six stored strings in the
        // same order, with p4 last.
        out.writeString(userid);
        out.writeString(name);
        out.writeString(type);
        out.writeString(p1);
        out.writeString(p2);
        out.writeString(p3);
        out.writeString(p4);
    }

    public static final android.os.Parcelable.Creator<MultiUserDBModel> CREATOR = new android.os.Parcelable.Creator<MultiUserDBModel>() {
        @Override
        public MultiUserDBModel createFromParcel(android.os.Parcel in) {
            // Java evaluates arguments from left to right, so the six reads take the strings in
            // the order they were written, and the constructor turns any null among them into the
            // empty string.
            MultiUserDBModel model = new MultiUserDBModel(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
            // p4 is assigned directly rather than through the constructor, so a null p4 stays
            // null.
            model.p4 = in.readString();
            return model;
        }

        @Override
        public MultiUserDBModel[] newArray(int size) {
            return new MultiUserDBModel[size];
        }
    };
}
