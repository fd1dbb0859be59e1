/** Stands for BouncyCastle's RSABlindedEngine under its short name: a = its core (mj.g) and init, i = processBlock. */
package mj;

public class f_2 {
    public final g a;

    public f_2(g core) {
        this.a = core;
    }

    public void a(boolean forEncryption, fj.c_2 parameters) {
        this.a.a(forEncryption, parameters);
    }

    public byte[] i(int length, byte[] input) {
        return this.a.h(this.a.k(this.a.g(length, input)));
    }
}
