/** Stands for BouncyCastle's ECDomainParameters under the name keyparams.DomainParams (extends org.bouncycastle.crypto.params.ECDomainParameters). */
package keyparams;

import app.imageengine.CurveParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;

public class DomainParams extends ECDomainParameters {
    public DomainParams(CurveParameters curve) {
        super(curve);
    }

    /** The same domain as another one. */
    protected DomainParams(ECDomainParameters other) {
        super(other.getCurve(), other.getG(), other.getN(), other.getH(), other.getSeed());
    }
}
