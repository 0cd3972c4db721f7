/*
 * Lets Parcel rebuild IntegerValue objects: one per createFromParcel call, and null-filled arrays
 * of the requested size from newArray.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbevel.devplayer.firebase.models.IntegerValue;

/** Parcel creator of {@link IntegerValue}: the value reads itself from the parcel. */
public final class IntegerValueCreator implements Parcelable.Creator<IntegerValue> {

    @Override
    public IntegerValue createFromParcel(Parcel parcel) {
        return new IntegerValue(parcel);
    }

    @Override
    public IntegerValue[] newArray(int size) {
        return new IntegerValue[size];
    }
}
