/*
 * A static holder that cannot be instantiated. Its two public mutable fields start null, and
 * nothing in this class assigns them.
 */
package app.gms.util;

/**
 * The two signing certificates that KnownCertificates lists (Google Play services' release and
 * development certificates). Their bytes are not in the app's code, so both stay null: nothing
 * compares equal to them, and a check against them refuses.
 */
public final class CertificateData {

    public static GoogleCertificate primary;

    public static GoogleCertificate secondary;

    private CertificateData() {
    }
}
