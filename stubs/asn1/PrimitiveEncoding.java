/** Stands for Bouncy Castle's DEROctetString as an implicitly tagged primitive encoding (hands on to org.bouncycastle.asn1.ASN1OctetString). */
package asn1;

public class PrimitiveEncoding extends Primitive {
    public final org.bouncycastle.asn1.ASN1OctetString octets;

    public PrimitiveEncoding(org.bouncycastle.asn1.ASN1OctetString octets) {
        super(octets);
        this.octets = octets;
    }
}
