/** Stands for BouncyCastle's Digest under its short names (fj.l_2; extends org.bouncycastle.crypto.Digest: A = getDigestSize, b = doFinal(offset, out), d = update(byte), x = getAlgorithmName). */
package fj;

public interface l_2 extends org.bouncycastle.crypto.Digest {
    int A();

    int b(int offset, byte[] out);

    void d(byte in);

    String x();

    @Override
    default String getAlgorithmName() {
        return x();
    }

    @Override
    default int getDigestSize() {
        return A();
    }

    @Override
    default void update(byte in) {
        d(in);
    }

    @Override
    default int doFinal(byte[] out, int outOff) {
        return b(outOff, out);
    }
}
