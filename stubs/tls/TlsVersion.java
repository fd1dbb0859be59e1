/** Stands for BouncyCastle TLS's ProtocolVersion under the record MAC calculator's name tls.TlsVersion (extends tlsapi.TlsVersion, which wraps org.bouncycastle.tls.ProtocolVersion). */
package tls;

import org.bouncycastle.tls.ProtocolVersion;

public class TlsVersion extends tlsapi.TlsVersion {
    public TlsVersion(ProtocolVersion real) {
        super(real);
    }
}
