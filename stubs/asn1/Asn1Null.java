/** Stands for BouncyCastle's ASN1Null under the name asn1.Asn1Null (wraps org.bouncycastle.asn1.ASN1Null). */
package asn1;

import org.bouncycastle.asn1.ASN1Null;

public class Asn1Null extends Asn1Primitive {
    Asn1Null(ASN1Null real) {
        super(real);
    }
}
