/** Stands for BouncyCastle TLS's AbstractTlsContext and its SecurityParameters under the name tls.AbstractTlsContext (stand-in: the negotiated version and whether truncated HMAC was agreed). */
package tls;

public class AbstractTlsContext implements TlsContext {
    private final Parameters parameters;

    public AbstractTlsContext(Parameters parameters) {
        this.parameters = parameters;
    }

    /** getSecurityParameters. */
    public Parameters parameters() {
        return parameters;
    }

    /** SecurityParameters, as far as the record layer reads it. */
    public static final class Parameters {
        public final TlsVersion version;
        public final boolean truncatedHmac;

        public Parameters(TlsVersion version, boolean truncatedHmac) {
            this.version = version;
            this.truncatedHmac = truncatedHmac;
        }
    }
}
