/*
 * A BytesCertificate that also records an int type given at construction.
 */
package app.gms.util;

public final class CertificateHolder extends BytesCertificate {

    public final int type;

    public CertificateHolder(int type, byte[] certificateBytes) {
        super(certificateBytes);
        this.type = type;
    }
}
