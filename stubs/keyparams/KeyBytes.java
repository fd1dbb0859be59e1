/** Stands for BouncyCastle's KeyParameter under the name keyparams.KeyBytes (extends org.bouncycastle.crypto.params.KeyParameter). */
package keyparams;

public class KeyBytes extends org.bouncycastle.crypto.params.KeyParameter {
    public KeyBytes(byte[] key, int offset, int length) {
        super(key, offset, length);
    }
}
