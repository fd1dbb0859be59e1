/** Stands for BouncyCastle's IsaraObjectIdentifiers (XMSS, XMSS^MT) under the name treesigalt.AltTreeSigIds. */
package treesigalt;

import asn1.ObjectId;

public final class AltTreeSigIds {
    /** id_alg_xmss. */
    public static final ObjectId XMSS = new ObjectId("0.4.0.127.0.15.1.1.13.0");
    /** id_alg_xmssmt. */
    public static final ObjectId XMSS_MT = new ObjectId("0.4.0.127.0.15.1.1.14.0");

    private AltTreeSigIds() {
    }
}
