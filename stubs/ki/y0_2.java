/** Stands for BouncyCastle's DEROctetString under its short name (extends org.bouncycastle.asn1.DEROctetString). */
package ki;

public class y0_2 extends org.bouncycastle.asn1.DEROctetString {
    public y0_2(byte[] octets) {
        super(octets);
    }
}
