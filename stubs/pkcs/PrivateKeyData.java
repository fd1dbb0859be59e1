/** Stands for BouncyCastle's PrivateKeyInfo (PKCS#8) under the name pkcs.PrivateKeyData (hands on to org.bouncycastle.asn1.pkcs.PrivateKeyInfo). */
package pkcs;

import java.io.IOException;

import asn1.Asn1Primitive;
import asn1.BitString;
import asn1.OctetString;
import asn1.PlainOctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import x509.AlgorithmId;

public final class PrivateKeyData {
    public final PrivateKeyInfo real;
    public final AlgorithmId algorithm;
    /** The privateKey OCTET STRING. */
    public final OctetString privateKey;
    /** The optional publicKey BIT STRING, or null. */
    public final BitString publicKey;

    private PrivateKeyData(PrivateKeyInfo real) {
        this.real = real;
        this.algorithm = new AlgorithmId(real.getPrivateKeyAlgorithm());
        this.privateKey = (OctetString) Asn1Primitive.wrap(real.getPrivateKey());
        this.publicKey = (BitString) Asn1Primitive.wrap(real.getPublicKeyData());
    }

    /** PrivateKeyInfo.getInstance (null stays null). */
    public static PrivateKeyData from(Asn1Primitive value) {
        return value == null ? null : new PrivateKeyData(PrivateKeyInfo.getInstance(value.real));
    }

    /** The privateKey field's contents parsed as one ASN.1 object. */
    public Asn1Primitive parsePrivateKey() throws IOException {
        return Asn1Primitive.wrap(real.parsePrivateKey());
    }

    /** getPrivateKey: the privateKey field as a DER OCTET STRING. */
    public OctetString privateKeyOctets() {
        return new PlainOctetString(privateKey.octets);
    }
}
