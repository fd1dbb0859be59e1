/** Stands for Bouncy Castle's ASN1Primitive under the name asn1.Primitive (hands on to org.bouncycastle.asn1.ASN1Primitive: fromBytes = fromByteArray). */
package asn1;

import java.io.IOException;

public class Primitive {
    public final org.bouncycastle.asn1.ASN1Primitive value;

    public Primitive(org.bouncycastle.asn1.ASN1Primitive value) {
        this.value = value;
    }

    /** Parses one DER/BER encoded object. */
    public static Primitive fromBytes(byte[] encoded) throws IOException {
        return new Primitive(org.bouncycastle.asn1.ASN1Primitive.fromByteArray(encoded));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Primitive && value.equals(((Primitive) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
