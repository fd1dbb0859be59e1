/** Stands for BouncyCastle's DERSequence under its short name (extends org.bouncycastle.asn1.DERSequence; the two-element form DigestInfo encodes, t = encodeTo(out) in DER). */
package ki;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;

public class b1_2 extends org.bouncycastle.asn1.DERSequence {
    public b1_2(ASN1Encodable first, ASN1Encodable second) {
        super(new ASN1Encodable[] {first, second});
    }

    /** encodeTo(out) in DER. */
    public void t(OutputStream out) throws IOException {
        encodeTo(out, ASN1Encoding.DER);
    }
}
