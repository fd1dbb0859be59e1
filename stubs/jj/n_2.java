/** Stands for BouncyCastle's SHAKEDigest (jj.n_2; extends org.bouncycastle.crypto.digests.SHAKEDigest, as fj.l_2). */
package jj;

public class n_2 extends org.bouncycastle.crypto.digests.SHAKEDigest implements fj.l_2 {
    public n_2(int bitLength) {
        super(bitLength);
    }

    @Override
    public int A() {
        return super.getDigestSize();
    }

    @Override
    public int b(int offset, byte[] out) {
        return super.doFinal(out, offset);
    }

    @Override
    public void d(byte in) {
        super.update(in);
    }

    @Override
    public String x() {
        return super.getAlgorithmName();
    }
}
