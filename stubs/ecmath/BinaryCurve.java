/** Stands for Bouncy Castle's ECCurve.F2m, a curve over a binary field (hands on to the wrapped org.bouncycastle.math.ec.ECCurve). */
package ecmath;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;

public final class BinaryCurve {
    public final ECCurve delegate;
    public final FieldElement coeffA;
    public final FieldElement coeffB;

    public BinaryCurve(ECCurve.AbstractF2m delegate) {
        this.delegate = delegate;
        this.coeffA = new FieldElement(delegate.getA());
        this.coeffB = new FieldElement(delegate.getB());
    }

    public FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement(delegate.fromBigInteger(x));
    }

    public CurvePoint createPoint(BigInteger x, BigInteger y) {
        return new CurvePoint(delegate.createPoint(x, y));
    }
}
