/** Stands for BouncyCastle's ASN1Encodable under the name asn1.Asn1Encodable (extends org.bouncycastle.asn1.ASN1Encodable; toPrimitive gives the asn1 wrapper). */
package asn1;

public interface Asn1Encodable extends org.bouncycastle.asn1.ASN1Encodable {
    Asn1Primitive toPrimitive();
}
