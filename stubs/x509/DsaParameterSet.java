/** Stands for BouncyCastle's DSAParameter (p, q, g) under the name x509.DsaParameterSet (hands on to org.bouncycastle.asn1.x509.DSAParameter). */
package x509;

import asn1.Asn1Integer;
import asn1.Asn1Primitive;
import org.bouncycastle.asn1.x509.DSAParameter;

public final class DsaParameterSet {
    public final Asn1Integer p;
    public final Asn1Integer q;
    public final Asn1Integer g;

    private DsaParameterSet(DSAParameter real) {
        this.p = new Asn1Integer(real.getP());
        this.q = new Asn1Integer(real.getQ());
        this.g = new Asn1Integer(real.getG());
    }

    /** DSAParameter.getInstance. */
    public static DsaParameterSet from(Asn1Primitive value) {
        return value == null ? null : new DsaParameterSet(DSAParameter.getInstance(value.real));
    }
}
