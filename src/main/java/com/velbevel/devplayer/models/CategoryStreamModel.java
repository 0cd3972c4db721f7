/*
 * A mutable pair of a stream and its category that can travel in a Parcel. Both halves are
 * nullable and set through setters. writeToParcel writes the stream and then the category with
 * writeParcelable, and the Parcel constructor reads them back in that same order. The nested
 * CREATOR is what Android calls to rebuild single instances and arrays.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryStreamModel implements Parcelable {

    /**
     * Must be public, static and named CREATOR for Android to find it. The null argument only
     * selects the public constructor.
     */
    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);
    @Nullable
    private StreamDataModel streamDataModel;
    @Nullable
    private CategoryModel categoryModel;

    @Nullable
    public final CategoryModel getCategoryModel() {
        return this.categoryModel;
    }

    @Nullable
    public final StreamDataModel getStreamDataModel() {
        return this.streamDataModel;
    }

    public final void setCategoryModel(@Nullable CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public final void setStreamDataModel(@Nullable StreamDataModel streamDataModel) {
        this.streamDataModel = streamDataModel;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel,"parcel");
        // The order is part of the format: the Parcel constructor reads streamDataModel first, so
        // these two lines must be moved together with it.
        parcel.writeParcelable(streamDataModel, i);
        parcel.writeParcelable(categoryModel, i);
    }

    public int describeContents() {
        return 0;
    }

    public CategoryStreamModel(@NotNull Parcel parcel) {
        // Runs the empty constructor first, so both fields start out null before they are read.
        this();
        Intrinsics.checkNotNullParameter(parcel,"parcel");
        // readParcelable gives null wherever null was written, so a missing half stays null.
        // Passing each model's class loader lets app classes be resolved.
        this.streamDataModel = (StreamDataModel) parcel.readParcelable(StreamDataModel.class.getClassLoader());
        this.categoryModel = (CategoryModel) parcel.readParcelable(CategoryModel.class.getClassLoader());
    }

    public CategoryStreamModel() {
    }

    public static final class CREATOR implements Parcelable.Creator<CategoryStreamModel> {
        private CREATOR() {
        }

        // The marker argument is unused; it only selects this constructor.
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public CategoryStreamModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel,"parcel");
            return new CategoryStreamModel(parcel);
        }

        @NotNull
        public CategoryStreamModel[] newArray(int i) {
            // Returns an array of i nulls; Parcel fills it when it reads typed arrays.
            return new CategoryStreamModel[i];
        }
    }
}
