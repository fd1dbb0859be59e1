/** Stands for BouncyCastle's SHA256Digest (jj.j_2; extends org.bouncycastle.crypto.digests.SHA256Digest, as fj.l_2). */
package jj;

public class j_2 extends org.bouncycastle.crypto.digests.SHA256Digest implements fj.l_2 {
    public j_2() {
        super();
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
