/*
 * Groups the typed values of one document: eight string wrappers, two boolean wrappers and one
 * integer wrapper, any of which may be null. Fields are final, so an instance never changes after
 * construction. writeToParcel emits each wrapper in a fixed order, and reading is delegated to the
 * shared TypedParcelCreator. equals and hashCode compare field by field, so instances with equal
 * wrappers act as the same key in hashed collections.
 */
package com.velbevel.devplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Fields implements Parcelable {
    @Nullable
    public final StringValue dns;
    @Nullable
    public final StringValue status;
    @Nullable
    public final StringValue pName;
    @Nullable
    public final StringValue pEnd;
    @Nullable
    public final StringValue p3;
    @Nullable
    public final StringValue mobAdId;
    @Nullable
    public final StringValue fbAdId;
    @Nullable
    public final StringValue appSort;
    @Nullable
    public final BooleanValue isGoogleLol;
    @Nullable
    public final BooleanValue isMediation;
    @Nullable
    public final IntegerValue isImmediateUpdate;

    /**
     * Reading is delegated to the shared TypedParcelCreator with argument 17; whatever it reads
     * has to consume the wrappers in the same order writeToParcel writes them.
     */
    @NotNull
    public static final Creator<Fields> CREATOR = new TypedParcelCreator(17);

    public final int describeContents() {
        return 0;
    }

    /**
     * Arguments bind by position. The eight StringValue parameters fill dns through appSort in
     * declaration order, the two BooleanValue parameters fill isGoogleLol then isMediation, and
     * the IntegerValue fills isImmediateUpdate. Swapping two arguments of the same type still
     * compiles but puts the data in the wrong fields.
     */
    public Fields(@Nullable StringValue stringValue, @Nullable StringValue stringValue2, @Nullable StringValue stringValue3, @Nullable StringValue stringValue4, @Nullable StringValue stringValue5, @Nullable StringValue stringValue6, @Nullable StringValue stringValue7, @Nullable StringValue stringValue8, @Nullable BooleanValue booleanValue, @Nullable BooleanValue booleanValue2, @Nullable IntegerValue integerValue) {
        this.dns = stringValue;
        this.status = stringValue2;
        this.pName = stringValue3;
        this.pEnd = stringValue4;
        this.p3 = stringValue5;
        this.mobAdId = stringValue6;
        this.fbAdId = stringValue7;
        this.appSort = stringValue8;
        this.isGoogleLol = booleanValue;
        this.isMediation = booleanValue2;
        this.isImmediateUpdate = integerValue;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // The name "out" only labels the exception thrown when the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable writes a null marker for a missing wrapper, so null fields are kept in
        // the parcel. These eleven writes form the parcel layout, and their order must change only
        // together with the reading side.
        parcel.writeParcelable(this.dns, i);
        parcel.writeParcelable(this.status, i);
        parcel.writeParcelable(this.pName, i);
        parcel.writeParcelable(this.pEnd, i);
        parcel.writeParcelable(this.p3, i);
        parcel.writeParcelable(this.mobAdId, i);
        parcel.writeParcelable(this.fbAdId, i);
        parcel.writeParcelable(this.appSort, i);
        parcel.writeParcelable(this.isGoogleLol, i);
        parcel.writeParcelable(this.isMediation, i);
        parcel.writeParcelable(this.isImmediateUpdate, i);
    }

    @NotNull
    public final String toString() {
        return "Fields(dns=" + this.dns + ", status=" + this.status + ", pName=" + this.pName + ", pEnd=" + this.pEnd + ", p3=" + this.p3 + ", mobAdId=" + this.mobAdId + ", fbAdId=" + this.fbAdId + ", appSort=" + this.appSort + ", isGoogleLol=" + this.isGoogleLol + ", isMediation=" + this.isMediation + ", IsImmediateUpdate=" + this.isImmediateUpdate + ")";
    }

    /**
     * Polynomial hash with multiplier 31. Each step adds the field's hash, or 0 for null, to the
     * running total and multiplies by 31. The booleans add 1 or 0 directly, the same values
     * BooleanValue.hashCode returns. Example: with only isMediation set to true, the value reaches
     * (0+1)*31 = 31 and the result is 31. With only isImmediateUpdate set, to a hash of 5, the
     * result is 5. Large totals wrap around silently in int arithmetic.
     */
    public final int hashCode() {
        StringValue stringValue = this.dns;
        int hashCode = (stringValue == null ? 0 : stringValue.hashCode()) * 31;
        StringValue stringValue2 = this.status;
        int hashCode2 = (hashCode + (stringValue2 == null ? 0 : stringValue2.hashCode())) * 31;
        StringValue stringValue3 = this.pName;
        int hashCode3 = (hashCode2 + (stringValue3 == null ? 0 : stringValue3.hashCode())) * 31;
        StringValue stringValue4 = this.pEnd;
        int hashCode4 = (hashCode3 + (stringValue4 == null ? 0 : stringValue4.hashCode())) * 31;
        StringValue stringValue5 = this.p3;
        int hashCode5 = (hashCode4 + (stringValue5 == null ? 0 : stringValue5.hashCode())) * 31;
        StringValue stringValue6 = this.mobAdId;
        int hashCode6 = (hashCode5 + (stringValue6 == null ? 0 : stringValue6.hashCode())) * 31;
        StringValue stringValue7 = this.fbAdId;
        int hashCode7 = (hashCode6 + (stringValue7 == null ? 0 : stringValue7.hashCode())) * 31;
        StringValue stringValue8 = this.appSort;
        int hashCode8 = (hashCode7 + (stringValue8 == null ? 0 : stringValue8.hashCode())) * 31;
        BooleanValue booleanValue = this.isGoogleLol;
        int booleanValue2 = (hashCode8 + (booleanValue == null ? 0 : booleanValue.booleanValue ? 1 : 0)) * 31;
        BooleanValue booleanValue3 = this.isMediation;
        int booleanValue4 = (booleanValue2 + (booleanValue3 == null ? 0 : booleanValue3.booleanValue ? 1 : 0)) * 31;
        IntegerValue integerValue = this.isImmediateUpdate;
        return booleanValue4 + (integerValue != null ? integerValue.hashCode() : 0);
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fields)) {
            return false;
        }
        Fields fields = (Fields) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a field
        // missing from both objects matches. The && chain stops at the first field that differs.
        return Intrinsics.areEqual(this.dns, fields.dns) && Intrinsics.areEqual(this.status, fields.status) && Intrinsics.areEqual(this.pName, fields.pName) && Intrinsics.areEqual(this.pEnd, fields.pEnd) && Intrinsics.areEqual(this.p3, fields.p3) && Intrinsics.areEqual(this.mobAdId, fields.mobAdId) && Intrinsics.areEqual(this.fbAdId, fields.fbAdId) && Intrinsics.areEqual(this.appSort, fields.appSort) && Intrinsics.areEqual(this.isGoogleLol, fields.isGoogleLol) && Intrinsics.areEqual(this.isMediation, fields.isMediation) && Intrinsics.areEqual(this.isImmediateUpdate, fields.isImmediateUpdate);
    }
}
