/** Stands for BouncyCastle's DEROctetString under the name asn1.PlainOctetString (hands on to org.bouncycastle.asn1.DEROctetString). */
package asn1;

import org.bouncycastle.asn1.DEROctetString;

public class PlainOctetString extends OctetString {
    PlainOctetString(DEROctetString real) {
        super(real);
    }

    public PlainOctetString(byte[] octets) {
        this(new DEROctetString(octets));
    }
}
