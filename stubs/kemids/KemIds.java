/** Stands for BouncyCastle's NISTObjectIdentifiers.id_alg_ml_kem_* under the name kemids.KemIds (hands on to org.bouncycastle.asn1.nist.NISTObjectIdentifiers). */
package kemids;

import asn1.ObjectId;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class KemIds {
    public static final ObjectId KEM_VARIANT_1 = new ObjectId(NISTObjectIdentifiers.id_alg_ml_kem_512.getId());
    public static final ObjectId KEM_VARIANT_2 = new ObjectId(NISTObjectIdentifiers.id_alg_ml_kem_768.getId());
    public static final ObjectId KEM_VARIANT_3 = new ObjectId(NISTObjectIdentifiers.id_alg_ml_kem_1024.getId());

    private KemIds() {
    }
}
