/** Stands for Bouncy Castle's ASN1Sequence as an implicitly tagged constructed encoding (hands on to org.bouncycastle.asn1.ASN1Sequence). */
package asn1;

public class ConstructedEncoding extends Primitive {
    public final org.bouncycastle.asn1.ASN1Sequence sequence;

    public ConstructedEncoding(org.bouncycastle.asn1.ASN1Sequence sequence) {
        super(sequence);
        this.sequence = sequence;
    }
}
