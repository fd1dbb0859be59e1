/** Stands for BouncyCastle's ASN1OctetString under the name asn1.OctetString (hands on to org.bouncycastle.asn1.ASN1OctetString; octets = getOctets). */
package asn1;

import org.bouncycastle.asn1.ASN1OctetString;

public class OctetString extends Asn1Primitive {
    public final byte[] octets;

    OctetString(ASN1OctetString real) {
        super(real);
        this.octets = real.getOctets();
    }

    /** ASN1OctetString.getInstance of a value. */
    public static OctetString from(Asn1Primitive value) {
        return (OctetString) wrap(ASN1OctetString.getInstance(unwrap(value)));
    }

    /** ASN1OctetString.getInstance(byte[]): parses an encoded OCTET STRING. */
    public static OctetString from(byte[] encoded) {
        return (OctetString) wrap(ASN1OctetString.getInstance(encoded));
    }
}
