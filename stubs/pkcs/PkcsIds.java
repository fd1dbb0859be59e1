/** Stands for BouncyCastle's PKCSObjectIdentifiers under the name pkcs.PkcsIds (hands on to org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers). */
package pkcs;

import asn1.ObjectId;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public final class PkcsIds {
    public static final ObjectId RSA_ENCRYPTION = new ObjectId(PKCSObjectIdentifiers.rsaEncryption.getId());
    public static final ObjectId RSASSA_PSS = new ObjectId(PKCSObjectIdentifiers.id_RSASSA_PSS.getId());
    public static final ObjectId DH_KEY_AGREEMENT = new ObjectId(PKCSObjectIdentifiers.dhKeyAgreement.getId());
    public static final ObjectId HSS_LMS = new ObjectId(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig.getId());

    private PkcsIds() {
    }
}
