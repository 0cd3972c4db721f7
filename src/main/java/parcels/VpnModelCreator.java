/*
 * Rebuilds a VpnModel from a Parcel by reading ints and strings in a fixed sequence and passing
 * them to the eleven-argument constructor; newArray gives Parcel the typed arrays it fills.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbevel.devplayer.vpn.models.VpnModel;

/**
 * Parcel creator of {@link VpnModel}. It reads the eleven fields in the order
 * VpnModel.writeToParcel writes them. The selector names the model it creates (0: VpnModel).
 */
public final class VpnModelCreator implements Parcelable.Creator<VpnModel> {
    public final int selector;

    public VpnModelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public VpnModel createFromParcel(Parcel in) {
        // Every read must match the write sequence exactly: one missing or swapped read shifts all
        // later fields, so a string would be read where an int was written.
        int id = in.readInt();
        String profilename = in.readString();
        String filename = in.readString();
        String filepath = in.readString();
        String username = in.readString();
        String password = in.readString();
        int userid = in.readInt();
        String certificateType = in.readString();
        String packagename = in.readString();
        String certificate = in.readString();
        int vpn = in.readInt();
        return new VpnModel(id, profilename, filename, filepath, username, password, userid, certificateType, packagename, certificate, vpn);
    }

    @Override
    public VpnModel[] newArray(int size) {
        // The slots start as null.
        return new VpnModel[size];
    }
}
