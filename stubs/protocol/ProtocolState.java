/** Stands for Bouncy Castle's TlsCredentials (what a key exchange is handed; extends org.bouncycastle.tls.TlsCredentials). */
package protocol;

public interface ProtocolState extends org.bouncycastle.tls.TlsCredentials {
}
