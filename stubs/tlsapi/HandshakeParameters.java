/** Stands for BouncyCastle TLS's SecurityParameters under the name tlsapi.HandshakeParameters (stand-in: the negotiated version and the client's signature_algorithms / signature_algorithms_cert lists of org.bouncycastle.tls.SignatureAndHashAlgorithm). */
package tlsapi;

import java.util.Vector;

public final class HandshakeParameters {
    public final TlsVersion negotiatedVersion;
    public final Vector clientSigAlgs;
    /** The same Vector as clientSigAlgs when the client sent no separate list. */
    public final Vector clientSigAlgsCert;

    public HandshakeParameters(TlsVersion negotiatedVersion, Vector clientSigAlgs, Vector clientSigAlgsCert) {
        this.negotiatedVersion = negotiatedVersion;
        this.clientSigAlgs = clientSigAlgs;
        this.clientSigAlgsCert = clientSigAlgsCert;
    }
}
