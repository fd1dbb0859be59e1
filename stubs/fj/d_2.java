/** Stands for BouncyCastle's CryptoException under a short name (extends org.bouncycastle.crypto.CryptoException). */
package fj;

public class d_2 extends org.bouncycastle.crypto.CryptoException {
    public d_2(String message) {
        super(message);
    }
}
