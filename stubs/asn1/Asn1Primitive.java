/** Stands for BouncyCastle's ASN1Primitive under the name asn1.Asn1Primitive (extends asn1.Primitive, the same thing under i2_2's name; a wrapper over org.bouncycastle.asn1.ASN1Primitive; wrap gives the asn1 class of each BouncyCastle type, so instanceof checks work). */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

public class Asn1Primitive extends Primitive implements Asn1Encodable {
    /** The BouncyCastle object this one stands for. */
    public final ASN1Primitive real;

    protected Asn1Primitive(ASN1Primitive real) {
        super(real);
        this.real = real;
    }

    /** ASN1Primitive.fromByteArray. */
    public static Asn1Primitive fromBytes(byte[] data) throws IOException {
        return wrap(ASN1Primitive.fromByteArray(data));
    }

    /** The asn1 wrapper of a BouncyCastle value (null stays null). */
    public static Asn1Primitive wrap(org.bouncycastle.asn1.ASN1Encodable value) {
        if (value == null || value instanceof Asn1Primitive) {
            return (Asn1Primitive) value;
        }
        ASN1Primitive primitive = value.toASN1Primitive();
        if (primitive instanceof ASN1Integer) {
            return new Asn1Integer((ASN1Integer) primitive);
        }
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new ObjectId((ASN1ObjectIdentifier) primitive);
        }
        if (primitive instanceof DEROctetString) {
            return new PlainOctetString((DEROctetString) primitive);
        }
        if (primitive instanceof ASN1OctetString) {
            return new OctetString((ASN1OctetString) primitive);
        }
        if (primitive instanceof ASN1Sequence) {
            return new Asn1Sequence((ASN1Sequence) primitive);
        }
        if (primitive instanceof ASN1BitString) {
            return new BitString((ASN1BitString) primitive);
        }
        if (primitive instanceof ASN1Null) {
            return new Asn1Null((ASN1Null) primitive);
        }
        return new Asn1Primitive(primitive);
    }

    /** The BouncyCastle object of a value that may be an asn1 wrapper. */
    static Object unwrap(Object value) {
        return value instanceof Primitive ? ((Primitive) value).value : value;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return real;
    }
}
