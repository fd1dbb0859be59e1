/** Stands for Bouncy Castle TLS's TlsBlockCipherImpl under its R8 member names (extends it; the real names hand on to the short ones). */
package cipher;

import org.bouncycastle.tls.crypto.impl.TlsBlockCipherImpl;

public interface CipherEngine extends TlsBlockCipherImpl {
    /** setKey(key, keyOff, keyLen). */
    void a(byte[] key, int offset, int length);

    /** getBlockSize(). */
    int b();

    /** init(iv, ivOff, ivLen). */
    void d(byte[] iv, int offset, int length);

    /** doFinal(input, inputOffset, inputLength, output, outputOffset), arguments in R8's order. */
    int e(int inputOffset, int length, int outputOffset, byte[] input, byte[] output);

    @Override
    default void setKey(byte[] key, int keyOff, int keyLen) {
        a(key, keyOff, keyLen);
    }

    @Override
    default void init(byte[] iv, int ivOff, int ivLen) {
        d(iv, ivOff, ivLen);
    }

    @Override
    default int doFinal(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset) {
        return e(inputOffset, inputLength, outputOffset, input, output);
    }

    @Override
    default int getBlockSize() {
        return b();
    }
}
