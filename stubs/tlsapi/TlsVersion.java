/** Stands for BouncyCastle TLS's ProtocolVersion under the name tlsapi.TlsVersion (wraps org.bouncycastle.tls.ProtocolVersion; tls.TlsVersion extends it). */
package tlsapi;

import org.bouncycastle.tls.ProtocolVersion;

public class TlsVersion {
    public final ProtocolVersion real;

    public TlsVersion(ProtocolVersion real) {
        this.real = real;
    }

    public boolean isSsl() {
        return real.isSSL();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TlsVersion && real.equals(((TlsVersion) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
