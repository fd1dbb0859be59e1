/** Stands for BouncyCastle's InvalidCipherTextException (extends org.bouncycastle.crypto.InvalidCipherTextException). */
package fj;

public class n_2 extends org.bouncycastle.crypto.InvalidCipherTextException {
    public n_2(String message) {
        super(message);
    }
}
