/** Stands for BouncyCastle's IANAObjectIdentifiers (XMSS / XMSS^MT hash-based signatures, RFC 9802) under the name legacysig.LegacySigIds. */
package legacysig;

import asn1.ObjectId;

public final class LegacySigIds {
    /** id_alg_xmss_hashsig. */
    public static final ObjectId XMSS = new ObjectId("1.3.6.1.5.5.7.6.34");
    /** id_alg_xmssmt_hashsig. */
    public static final ObjectId XMSS_MT = new ObjectId("1.3.6.1.5.5.7.6.35");

    private LegacySigIds() {
    }
}
