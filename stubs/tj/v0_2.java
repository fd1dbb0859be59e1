/** Stands for BouncyCastle's ParametersWithRandom (extends it; a = the random source, s = the wrapped parameters). */
package tj;

public class v0_2 extends org.bouncycastle.crypto.params.ParametersWithRandom implements fj.c_2 {
    public final java.security.SecureRandom a;
    public final org.bouncycastle.crypto.CipherParameters s;

    public v0_2(org.bouncycastle.crypto.CipherParameters parameters, java.security.SecureRandom random) {
        super(parameters, random);
        this.a = random;
        this.s = parameters;
    }
}
