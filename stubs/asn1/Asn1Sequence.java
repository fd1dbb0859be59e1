/** Stands for BouncyCastle's ASN1Sequence under the name asn1.Asn1Sequence (hands on to org.bouncycastle.asn1.ASN1Sequence; elements come back as asn1 wrappers). */
package asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Sequence;

public class Asn1Sequence extends Asn1Primitive {
    Asn1Sequence(ASN1Sequence real) {
        super(real);
    }

    /** ASN1Sequence.getInstance. */
    public static Asn1Sequence from(Asn1Primitive value) {
        return (Asn1Sequence) wrap(ASN1Sequence.getInstance(unwrap(value)));
    }

    /** getObjectAt. */
    public Asn1Primitive elementAt(int index) {
        return wrap(((ASN1Sequence) real).getObjectAt(index));
    }

    /** getObjects, each element wrapped. */
    public Enumeration elements() {
        final Enumeration objects = ((ASN1Sequence) real).getObjects();
        return new Enumeration() {
            @Override
            public boolean hasMoreElements() {
                return objects.hasMoreElements();
            }

            @Override
            public Object nextElement() {
                return wrap((org.bouncycastle.asn1.ASN1Encodable) objects.nextElement());
            }
        };
    }

    public int size() {
        return ((ASN1Sequence) real).size();
    }
}
