/** Stands for BouncyCastle's X509ObjectIdentifiers under the name x509.X509Ids (hands on to org.bouncycastle.asn1.x509.X509ObjectIdentifiers). */
package x509;

import asn1.ObjectId;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;

public final class X509Ids {
    /** id_ea_rsa. */
    public static final ObjectId RSA = new ObjectId(X509ObjectIdentifiers.id_ea_rsa.getId());

    private X509Ids() {
    }
}
