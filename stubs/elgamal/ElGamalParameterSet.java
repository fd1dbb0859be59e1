/** Stands for BouncyCastle's ElGamalParameter (SEQUENCE { p, g }) under the name elgamal.ElGamalParameterSet (reads the sequence through org.bouncycastle.asn1). */
package elgamal;

import asn1.Asn1Encodable;
import asn1.Asn1Integer;
import java.math.BigInteger;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

public final class ElGamalParameterSet {
    public final Asn1Integer p;
    public final Asn1Integer g;

    private ElGamalParameterSet(BigInteger p, BigInteger g) {
        this.p = new Asn1Integer(p);
        this.g = new Asn1Integer(g);
    }

    /** ElGamalParameter.getInstance. */
    public static ElGamalParameterSet from(Asn1Encodable value) {
        if (value == null) {
            return null;
        }
        ASN1Sequence sequence = ASN1Sequence.getInstance(value.toASN1Primitive());
        return new ElGamalParameterSet(ASN1Integer.getInstance(sequence.getObjectAt(0)).getPositiveValue(),
                ASN1Integer.getInstance(sequence.getObjectAt(1)).getPositiveValue());
    }
}
