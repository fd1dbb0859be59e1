/** Stands for BouncyCastle's X9ObjectIdentifiers under the name app.imageengine.X9Ids (hands on to org.bouncycastle.asn1.x9.X9ObjectIdentifiers). */
package app.imageengine;

import asn1.ObjectId;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class X9Ids {
    public static final ObjectId DSA = new ObjectId(X9ObjectIdentifiers.id_dsa.getId());
    public static final ObjectId EC_PUBLIC_KEY = new ObjectId(X9ObjectIdentifiers.id_ecPublicKey.getId());

    private X9Ids() {
    }
}
