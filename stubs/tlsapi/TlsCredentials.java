/** Stands for BouncyCastle TLS's TlsCredentials under the name tlsapi.TlsCredentials (extends org.bouncycastle.tls.TlsCredentials). */
package tlsapi;

public interface TlsCredentials extends org.bouncycastle.tls.TlsCredentials {
}
