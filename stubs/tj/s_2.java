/** Stands for BouncyCastle's ECPublicKeyParameters under its short name (a public tj.j_2 over tj.o_2: X = Q as sk.b0_2). */
package tj;

public class s_2 extends j_2 {
    public final sk.b0_2 X;

    public s_2(org.bouncycastle.math.ec.ECPoint q, o_2 parameters) {
        super(false, parameters);
        this.X = new sk.b0_2(parameters.getCurve().importPoint(q).normalize());
    }
}
