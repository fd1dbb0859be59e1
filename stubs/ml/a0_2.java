/** Stands for BouncyCastle TLS's SignatureAndHashAlgorithm under its short name (extends org.bouncycastle.tls.SignatureAndHashAlgorithm: a = hash, b = signature). */
package ml;

public class a0_2 extends org.bouncycastle.tls.SignatureAndHashAlgorithm {
    /** hash algorithm code. */
    public final int a;
    /** signature algorithm code. */
    public final int b;

    public a0_2(short hash, short signature) {
        super(hash, signature);
        this.a = hash;
        this.b = signature;
    }
}
