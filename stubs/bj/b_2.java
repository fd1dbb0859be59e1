/**
 * Stands for BouncyCastle's AttributeTypeAndValue under the short name bj.b_2 (a = type, s = value;
 * hands on to org.bouncycastle.asn1.x500.AttributeTypeAndValue). The value is seen as ki.f_2: its c()
 * gives a ki.a0_2 (ASN1String) for a string value, else a plain ki.u_2 view of the primitive.
 */
package bj;

public final class b_2 {
    /** The attribute type. */
    public final org.bouncycastle.asn1.ASN1ObjectIdentifier a;
    /** The attribute value. */
    public final ki.f_2 s;

    b_2(org.bouncycastle.asn1.x500.AttributeTypeAndValue value) {
        this.a = value.getType();
        final org.bouncycastle.asn1.ASN1Primitive primitive = value.getValue().toASN1Primitive();
        this.s = () -> primitive instanceof org.bouncycastle.asn1.ASN1String
                ? new ki.a0_2((org.bouncycastle.asn1.ASN1String) primitive)
                : new Other(primitive);
    }

    /** A value that is not a string, seen as ki.u_2. */
    static final class Other extends ki.u_2 {
        final org.bouncycastle.asn1.ASN1Primitive primitive;

        Other(org.bouncycastle.asn1.ASN1Primitive primitive) {
            this.primitive = primitive;
        }

        @Override
        public void r(Object out, boolean withTag) {
            throw new UnsupportedOperationException("stand-in: bj.b_2 value encode");
        }
    }
}
