/** Stands for BouncyCastle's DHParameter (PKCS#3: prime, generator, optional private value length) under the name pkcs.DhParameterSet (hands on to org.bouncycastle.asn1.pkcs.DHParameter). */
package pkcs;

import asn1.Asn1Encodable;
import asn1.Asn1Integer;
import java.math.BigInteger;
import org.bouncycastle.asn1.pkcs.DHParameter;

public final class DhParameterSet {
    public final Asn1Integer prime;
    public final Asn1Integer generator;
    /** null when the parameters leave it out. */
    public final Asn1Integer privateValueLength;

    private DhParameterSet(DHParameter real) {
        this.prime = new Asn1Integer(real.getP());
        this.generator = new Asn1Integer(real.getG());
        BigInteger length = real.getL();
        this.privateValueLength = length == null ? null : new Asn1Integer(length);
    }

    /** DHParameter.getInstance. */
    public static DhParameterSet from(Asn1Encodable value) {
        return value == null ? null : new DhParameterSet(DHParameter.getInstance(value.toASN1Primitive()));
    }
}
