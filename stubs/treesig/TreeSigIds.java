/** Stands for BouncyCastle's PQCObjectIdentifiers.xmss / xmss_mt under the name treesig.TreeSigIds (hands on to org.bouncycastle.pqc.asn1.PQCObjectIdentifiers). */
package treesig;

import asn1.ObjectId;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class TreeSigIds {
    public static final ObjectId XMSS = new ObjectId(PQCObjectIdentifiers.xmss.getId());
    public static final ObjectId XMSS_MT = new ObjectId(PQCObjectIdentifiers.xmss_mt.getId());

    private TreeSigIds() {
    }
}
