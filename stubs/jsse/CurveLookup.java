/** Stands for BouncyCastle's ECNamedCurveTable lookup by identifier under the name jsse.CurveLookup (hands on to org.bouncycastle.asn1.x9.ECNamedCurveTable). */
package jsse;

import app.imageengine.CurveParameters;
import asn1.ObjectId;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;

public final class CurveLookup {
    private CurveLookup() {
    }

    /** The named curve with this identifier in any of the library's tables, or null. */
    public static CurveParameters byOid(ObjectId oid) {
        return CurveParameters.of(ECNamedCurveTable.getByOID((ASN1ObjectIdentifier) oid.real));
    }
}
