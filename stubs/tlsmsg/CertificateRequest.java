/** Stands for BouncyCastle TLS's CertificateRequest message under the name tlsmsg.CertificateRequest (the fields of org.bouncycastle.tls.CertificateRequest). */
package tlsmsg;

import java.util.Vector;

public final class CertificateRequest {
    /** The requested certificate types (null under TLS 1.3). */
    public final short[] certificateTypes;
    /** The certificate_authorities, org.bouncycastle.asn1.x500.X500Name values, or null. */
    public final Vector authorities;
    /** The certificate_request_context (TLS 1.3 only, else null). */
    public final byte[] requestContext;

    public CertificateRequest(org.bouncycastle.tls.CertificateRequest real) {
        this.certificateTypes = real.getCertificateTypes();
        this.authorities = real.getCertificateAuthorities();
        this.requestContext = real.getCertificateRequestContext();
    }
}
