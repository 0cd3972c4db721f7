/*
 * Carries one category between the panel's JSON, the category table and the screens. Gson fills
 * only the two exposed fields. The type and user id come from the stored row, and the screens set
 * count and locked before display. The object moves between screens as a Parcelable whose write
 * and read orders must match field for field.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A live, movie, series or playlist category as the panel lists it (category_id, category_name)
 * and as table_categories stores it (with its type and, for playlists, the user id).
 * The stream count and the parental lock are set by the screens that show it.
 */
public final class CategoryModel implements Parcelable {

    @Expose
    @SerializedName("category_id")
    @Nullable
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    @Nullable
    private String categoryName;

    @Nullable
    private String categoryType;
    @Nullable
    private String userId;
    /**
     * Not part of the JSON, so it is 0 for a category just read from the panel or newly created.
     */
    private int count;
    /**
     * False by default, so a category is shown unlocked unless a screen sets the flag.
     */
    private boolean locked;

    @NotNull
    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel parcel) {
            return new CategoryModel(parcel);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    /**
     * Used by Gson and by code that fills the fields through setters; every field starts as null,
     * 0 or false.
     */
    public CategoryModel() {
    }

    public CategoryModel(@NotNull Parcel parcel) {
        // Read in the order writeToParcel writes.
        this.categoryId = parcel.readString();
        this.categoryName = parcel.readString();
        this.categoryType = parcel.readString();
        this.userId = parcel.readString();
        this.count = parcel.readInt();
        // The flag is carried as an int: 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        this.locked = parcel.readInt() != 0;
    }

    @Nullable
    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    @Nullable
    public final String getCategoryType() {
        return categoryType;
    }

    public final void setCategoryType(@Nullable String categoryType) {
        this.categoryType = categoryType;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean getLocked() {
        return locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position;
        // otherwise every later field is read from the wrong slot.
        parcel.writeString(categoryId);
        parcel.writeString(categoryName);
        parcel.writeString(categoryType);
        parcel.writeString(userId);
        parcel.writeInt(count);
        parcel.writeInt(locked ? 1 : 0);
    }
    /** The parental-control password that a password row of ParentalControlsDatabase stores. */
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
