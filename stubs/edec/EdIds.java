/** Stands for BouncyCastle's EdECObjectIdentifiers under the name edec.EdIds (RFC 8410 identifiers, as org.bouncycastle.internal.asn1.edec gives them). */
package edec;

import asn1.ObjectId;

public final class EdIds {
    public static final ObjectId X25519 = new ObjectId("1.3.101.110");
    public static final ObjectId X448 = new ObjectId("1.3.101.111");
    public static final ObjectId ED25519 = new ObjectId("1.3.101.112");
    public static final ObjectId ED448 = new ObjectId("1.3.101.113");

    private EdIds() {
    }
}
