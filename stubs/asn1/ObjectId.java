/** Stands for BouncyCastle's ASN1ObjectIdentifier under the name asn1.ObjectId (hands on to org.bouncycastle.asn1.ASN1ObjectIdentifier; contents = the encoded sub-identifiers without tag and length). */
package asn1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectId extends Asn1Primitive {
    public final byte[] contents;

    ObjectId(ASN1ObjectIdentifier real) {
        super(real);
        this.contents = contentsOf(real);
    }

    public ObjectId(String identifier) {
        this(new ASN1ObjectIdentifier(identifier));
    }

    /** ASN1ObjectIdentifier.getInstance. */
    public static ObjectId from(Asn1Primitive value) {
        return (ObjectId) wrap(ASN1ObjectIdentifier.getInstance(unwrap(value)));
    }

    /** Whether this is the same identifier. */
    public boolean matches(ObjectId other) {
        return other != null && real.equals(other.real);
    }

    public String getId() {
        return ((ASN1ObjectIdentifier) real).getId();
    }

    private static byte[] contentsOf(ASN1ObjectIdentifier oid) {
        byte[] encoded;
        try {
            encoded = oid.getEncoded();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Tag byte, then a short length or 0x8n followed by n length bytes.
        int lengthByte = encoded[1] & 0xff;
        int header = lengthByte < 0x80 ? 2 : 2 + (lengthByte & 0x7f);
        return Arrays.copyOfRange(encoded, header, encoded.length);
    }
}
