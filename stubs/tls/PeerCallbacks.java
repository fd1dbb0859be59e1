/** Stands for Bouncy Castle TLS's TlsPeer as the merged class androidx.compose.runtime.i2_2 implements it (the one callback read through it: w0, the session for a context). */
package tls;

public interface PeerCallbacks {
    SessionHandle w0(handshake.PeerContext context);
}
