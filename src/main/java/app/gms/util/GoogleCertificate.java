/*
 * Represents a certificate of exactly 25 bytes that can be compared with remote zzz objects
 * through a hash and the unwrapped bytes. Subclasses supply the bytes through getCertificateBytes.
 * The constructor fixes the hash, which both hashCode and zzc return, while zzd wraps the bytes so
 * that the other side can compare them.
 */
package app.gms.util;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends zzy {

    public final int hash;

    public GoogleCertificate(byte[] certificateBytes) {
        // Any length other than 25 throws IllegalArgumentException before a hash is taken.
        if (!(certificateBytes.length == 25)) {
            throw new IllegalArgumentException();
        }
        // The hash is taken from the bytes passed in, not from getCertificateBytes, and it never
        // changes afterwards.
        this.hash = Arrays.hashCode(certificateBytes);
    }

    public abstract byte[] getCertificateBytes();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The cheap checks come first: a null or non-zzz argument, a different hash or a null
        // wrapper returns false before any byte arrays are compared.
        if (other != null) {
            if (other instanceof zzz) {
                try {
                    zzz remote = (zzz) other;
                    if (remote.zzc() != this.hash) {
                        return false;
                    }
                    IObjectWrapper wrapper = remote.zzd();
                    if (wrapper == null) {
                        return false;
                    }
                    byte[] remoteBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
                    return Arrays.equals(getCertificateBytes(), remoteBytes);
                } catch (RemoteException e) {
                    Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                }
            }
        }
        return false;
    }

    /**
     * ISO-8859-1 writes each character as one byte, so a string of 25 characters yields the 25
     * bytes that the constructor requires.
     */
    public static byte[] getLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override // com.google.android.gms.common.internal.zzz
    public final int zzc() {
        return this.hash;
    }

    @Override // com.google.android.gms.common.internal.zzz
    public final IObjectWrapper zzd() {
        byte[] certificateBytes = getCertificateBytes();
        return ObjectWrapper.wrap(certificateBytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
