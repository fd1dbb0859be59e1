/** Stands for Bouncy Castle TLS's TlsSession (stand-in: no member is read). */
package tls;

public class SessionHandle {
    public SessionHandle() {
    }
}
