/** Stands for BouncyCastle's ECCurve as a point's curve under its short name (wraps the real curve: e = getCofactor, f = getCoordinateSystem, o = isValidFieldElement, j = fromBigInteger). */
package sk;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;

public class i_2 {
    public final ECCurve curve;
    /** cofactor. */
    public final BigInteger e;
    /** coordinate system. */
    public final int f;

    public i_2(ECCurve curve) {
        this.curve = curve;
        this.e = curve.getCofactor();
        this.f = curve.getCoordinateSystem();
    }

    /** isValidFieldElement. */
    public boolean o(BigInteger x) {
        return curve.isValidFieldElement(x);
    }

    /** fromBigInteger. */
    public b0_2 j(BigInteger x) {
        return new b0_2(curve.fromBigInteger(x));
    }
}
