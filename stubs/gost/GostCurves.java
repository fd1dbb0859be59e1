/** Stands for BouncyCastle's ECGOST3410NamedCurves under the name gost.GostCurves (hands on to org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves). */
package gost;

import app.imageengine.CurveParameters;
import asn1.ObjectId;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;

public final class GostCurves {
    private GostCurves() {
    }

    /** getByOIDX9: the named GOST curve, or null. */
    public static CurveParameters byOid(ObjectId oid) {
        return CurveParameters.of(ECGOST3410NamedCurves.getByOIDX9((ASN1ObjectIdentifier) oid.real));
    }
}
