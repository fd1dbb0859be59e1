/** Stands for Bouncy Castle's ASN1TaggedObject (hands on to org.bouncycastle.asn1.ASN1TaggedObject; resolve = getBaseUniversal with the universal type androidx.compose.runtime.i2_2). */
package asn1;

public class TaggedObject extends Primitive {
    public final org.bouncycastle.asn1.ASN1TaggedObject tagged;

    public TaggedObject(org.bouncycastle.asn1.ASN1TaggedObject tagged) {
        super(tagged);
        this.tagged = tagged;
    }

    /**
     * The tagged base object read as the given universal type: declared explicit takes the explicit
     * base as it is; implicit hands a constructed base to the type's U0 and a primitive one to V0.
     */
    public Primitive resolve(boolean declaredExplicit, androidx.compose.runtime.i2_2 universalType) {
        if (declaredExplicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            return new Primitive(tagged.getExplicitBaseObject().toASN1Primitive());
        }
        org.bouncycastle.asn1.ASN1Primitive base = tagged.getBaseObject().toASN1Primitive();
        if (base instanceof org.bouncycastle.asn1.ASN1Sequence) {
            return universalType.U0(new ConstructedEncoding((org.bouncycastle.asn1.ASN1Sequence) base));
        }
        if (base instanceof org.bouncycastle.asn1.ASN1OctetString) {
            return universalType.V0(new PrimitiveEncoding((org.bouncycastle.asn1.ASN1OctetString) base));
        }
        return new Primitive(base);
    }
}
