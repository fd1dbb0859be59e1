/** Stands for BouncyCastle's X9ECParameters under the name app.imageengine.CurveParameters (extends org.bouncycastle.asn1.x9.X9ECParameters). */
package app.imageengine;

import asn1.Asn1Primitive;
import org.bouncycastle.asn1.x9.X9ECParameters;

public class CurveParameters extends X9ECParameters {
    public CurveParameters(X9ECParameters real) {
        super(real.getCurve(), real.getBaseEntry(), real.getN(), real.getH(), real.getSeed());
    }

    /** The same parameters under this name (null stays null). */
    public static CurveParameters of(X9ECParameters real) {
        if (real == null || real instanceof CurveParameters) {
            return (CurveParameters) real;
        }
        return new CurveParameters(real);
    }

    /** X9ECParameters.getInstance of explicit curve parameters. */
    public static CurveParameters from(Asn1Primitive value) {
        return value == null ? null : of(X9ECParameters.getInstance(value.real));
    }
}
