/** Stands for BouncyCastle's AsymmetricKeyParameter (extends it; a = isPrivate). */
package tj;

public class a_2 extends org.bouncycastle.crypto.params.AsymmetricKeyParameter implements fj.c_2 {
    public final boolean a;

    public a_2(boolean isPrivate) {
        super(isPrivate);
        this.a = isPrivate;
    }
}
