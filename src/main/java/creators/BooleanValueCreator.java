/*
 * Lets Parcel rebuild BooleanValue objects: one per createFromParcel call, and null-filled arrays
 * of the requested size from newArray.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbevel.devplayer.firebase.models.BooleanValue;

/** Parcel creator of {@link BooleanValue}: the value reads itself from the parcel. */
public final class BooleanValueCreator implements Parcelable.Creator<BooleanValue> {

    @Override
    public BooleanValue createFromParcel(Parcel parcel) {
        return new BooleanValue(parcel);
    }

    @Override
    public BooleanValue[] newArray(int size) {
        return new BooleanValue[size];
    }
}
