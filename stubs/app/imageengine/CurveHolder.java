/** Stands for BouncyCastle's X9ECParametersHolder under the name app.imageengine.CurveHolder (hands on to org.bouncycastle.asn1.x9.X9ECParametersHolder: the curve is built on first use). */
package app.imageengine;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;

public final class CurveHolder {
    private final X9ECParametersHolder real;

    public CurveHolder(X9ECParametersHolder real) {
        this.real = real;
    }

    public CurveParameters getParameters() {
        return CurveParameters.of(real.getParameters());
    }
}
