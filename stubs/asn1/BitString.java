/** Stands for BouncyCastle's ASN1BitString under the name asn1.BitString (hands on to org.bouncycastle.asn1.ASN1BitString). */
package asn1;

import org.bouncycastle.asn1.ASN1BitString;

public class BitString extends Asn1Primitive {
    BitString(ASN1BitString real) {
        super(real);
    }

    /** getOctets: the bits as bytes (no pad bits allowed). */
    public byte[] octets() {
        return ((ASN1BitString) real).getOctets();
    }
}
