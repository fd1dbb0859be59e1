/** Stands for BouncyCastle TLS's TlsCryptoParameters under the name cipher.TlsCipherContext (stand-in: the context, and getRoot = getSecurityParametersHandshake). */
package cipher;

import tls.AbstractTlsContext;
import tls.TlsContext;

public class TlsCipherContext {
    public final TlsContext context;

    public TlsCipherContext(TlsContext context) {
        this.context = context;
    }

    /** The handshake's security parameters. */
    public AbstractTlsContext.Parameters getRoot() {
        return ((AbstractTlsContext) context).parameters();
    }
}
