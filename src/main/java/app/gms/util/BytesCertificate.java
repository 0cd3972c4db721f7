/*
 * Stores the array it is given itself, not a copy, hands the same array to GoogleCertificate's
 * constructor and returns it from getCertificateBytes.
 */
package app.gms.util;

/** A certificate whose (25-byte) prefix is held as given. */
public class BytesCertificate extends GoogleCertificate {

    public final byte[] certificateBytes;

    public BytesCertificate(byte[] certificateBytes) {
        super(certificateBytes);
        this.certificateBytes = certificateBytes;
    }

    @Override
    public byte[] getCertificateBytes() {
        return certificateBytes;
    }
}
