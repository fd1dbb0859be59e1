/** Stands for Bouncy Castle TLS's TlsContext as TlsPeer callbacks receive it (stand-in: no member is read). */
package handshake;

public class PeerContext {
    public PeerContext() {
    }
}
