/*
 * Lists two GoogleCertificate instances from CertificateData in a fixed order: primary, then
 * secondary.
 */
package app.gms.util;

public abstract class KnownCertificates {

    public static final GoogleCertificate[] CERTIFICATES = {CertificateData.primary, CertificateData.secondary};
}
