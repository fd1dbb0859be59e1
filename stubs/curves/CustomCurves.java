/** Stands for BouncyCastle's CustomNamedCurves under the name curves.CustomCurves (hands on to org.bouncycastle.crypto.ec.CustomNamedCurves: BY_OID maps each curve's ObjectId to its lazy holder). */
package curves;

import app.imageengine.CurveHolder;
import asn1.Asn1Primitive;
import java.util.Enumeration;
import java.util.HashMap;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;
import org.bouncycastle.crypto.ec.CustomNamedCurves;

public final class CustomCurves {
    /** ObjectId to CurveHolder, for every custom curve that has an identifier. */
    public static final HashMap BY_OID = new HashMap();

    static {
        Enumeration names = CustomNamedCurves.getNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            ASN1ObjectIdentifier oid = CustomNamedCurves.getOID(name);
            X9ECParametersHolder holder = oid == null ? null : CustomNamedCurves.getByOIDLazy(oid);
            if (holder != null) {
                BY_OID.put(Asn1Primitive.wrap(oid), new CurveHolder(holder));
            }
        }
    }

    private CustomCurves() {
    }
}
