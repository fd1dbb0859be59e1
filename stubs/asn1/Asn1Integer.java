/** Stands for BouncyCastle's ASN1Integer under the name asn1.Asn1Integer (hands on to org.bouncycastle.asn1.ASN1Integer). */
package asn1;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;

public class Asn1Integer extends Asn1Primitive {
    Asn1Integer(ASN1Integer real) {
        super(real);
    }

    public Asn1Integer(BigInteger value) {
        this(new ASN1Integer(value));
    }

    /** ASN1Integer.getInstance. */
    public static Asn1Integer from(Asn1Primitive value) {
        return (Asn1Integer) wrap(ASN1Integer.getInstance(unwrap(value)));
    }

    /** getValue. */
    public BigInteger value() {
        return ((ASN1Integer) real).getValue();
    }

    /** getPositiveValue. */
    public BigInteger positiveValue() {
        return ((ASN1Integer) real).getPositiveValue();
    }

    public int intValueExact() {
        return ((ASN1Integer) real).intValueExact();
    }
}
