/** Stands for BouncyCastle TLS's TlsCryptoUtils under its short name nl.i_2 (d = getHashOutputSize; hands on to org.bouncycastle.tls.crypto.TlsCryptoUtils). */
package nl;

public class i_2 {
    /** getHashOutputSize(cryptoHashAlgorithm): the digest's output length in bytes. */
    public static int d(int cryptoHashAlgorithm) {
        return org.bouncycastle.tls.crypto.TlsCryptoUtils.getHashOutputSize(cryptoHashAlgorithm);
    }

    /** hkdfExpandLabel(secret, cryptoHashAlgorithm, label, context, length): the expanded secret (stand-in). */
    public static Object e(int cryptoHashAlgorithm, int length, Object secret, String label, byte[] context) throws java.io.IOException {
        throw new UnsupportedOperationException("stand-in: i_2.e");
    }
}
