/** Stands for BouncyCastle TLS's TlsSigner under the name signing.Signer (extends org.bouncycastle.tls.crypto.TlsSigner). */
package signing;

public interface Signer extends org.bouncycastle.tls.crypto.TlsSigner {
}
