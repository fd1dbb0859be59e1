/** Stands for BouncyCastle's ECNamedDomainParameters under the name keyparams.NamedDomainParams (extends DomainParams, over org.bouncycastle.crypto.params.ECDomainParameters, and keeps the curve's name). */
package keyparams;

import app.imageengine.CurveParameters;
import asn1.ObjectId;

public class NamedDomainParams extends DomainParams {
    public final ObjectId name;

    public NamedDomainParams(ObjectId name, CurveParameters curve) {
        super(curve);
        this.name = name;
    }
}
