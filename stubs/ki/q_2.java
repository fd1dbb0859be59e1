/** Stands for BouncyCastle's ASN1ObjectIdentifier (ki.q_2; hands on to org.bouncycastle.asn1.ASN1ObjectIdentifier). */
package ki;

public class q_2 extends org.bouncycastle.asn1.ASN1ObjectIdentifier {
    public q_2(String identifier) {
        super(identifier);
    }

    /** intern(): the one shared instance for this identifier. */
    public q_2 F() {
        org.bouncycastle.asn1.ASN1ObjectIdentifier shared = intern();
        return shared instanceof q_2 ? (q_2) shared : this;
    }

    /** equals(ASN1Primitive): the same identifier. */
    public boolean w(Object other) {
        return other instanceof org.bouncycastle.asn1.ASN1Primitive && equals((org.bouncycastle.asn1.ASN1Primitive) other);
    }
}
