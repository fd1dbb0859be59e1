/** Stands for BouncyCastle TLS's TlsStreamSigner under its short name (extends org.bouncycastle.tls.crypto.TlsStreamSigner; the code only passes it on). */
package nl;

public interface v_2 extends org.bouncycastle.tls.crypto.TlsStreamSigner {
}
