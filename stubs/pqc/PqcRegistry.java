/** Stands for BouncyCastle's crypto.util.Utils parameter tables (ML-DSA, ML-KEM, SLH-DSA, Classic McEliece, FrodoKEM by identifier) and its octet-string helpers under the name pqc.PqcRegistry (hands on to org.bouncycastle.pqc.crypto parameter sets where the library has them). */
package pqc;

import java.io.IOException;
import java.util.HashMap;

import asn1.Asn1Primitive;
import asn1.ObjectId;
import keyparams.HashSigParams;
import keyparams.KemParams;
import keyparams.LatticeParams;
import keyparams.MlDsaParams;
import keyparams.SlhDsaParams;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;

public final class PqcRegistry {
    /** ObjectId to MlDsaParams. */
    public static final HashMap ML_DSA = new HashMap();
    /** ObjectId to KemParams. */
    public static final HashMap ML_KEM = new HashMap();
    /** ObjectId to SlhDsaParams. */
    public static final HashMap SLH_DSA = new HashMap();
    /** ObjectId (under the id_kem_cm arc) to HashSigParams. */
    public static final HashMap HASH_SIG = new HashMap();
    /** ObjectId to LatticeParams (FrodoKEM). */
    public static final HashMap LATTICE = new HashMap();

    static {
        ML_DSA.put(id(NISTObjectIdentifiers.id_ml_dsa_44), new MlDsaParams(MLDSAParameters.ml_dsa_44));
        ML_DSA.put(id(NISTObjectIdentifiers.id_ml_dsa_65), new MlDsaParams(MLDSAParameters.ml_dsa_65));
        ML_DSA.put(id(NISTObjectIdentifiers.id_ml_dsa_87), new MlDsaParams(MLDSAParameters.ml_dsa_87));
        ML_DSA.put(id(NISTObjectIdentifiers.id_hash_ml_dsa_44_with_sha512), new MlDsaParams(MLDSAParameters.ml_dsa_44_with_sha512));
        ML_DSA.put(id(NISTObjectIdentifiers.id_hash_ml_dsa_65_with_sha512), new MlDsaParams(MLDSAParameters.ml_dsa_65_with_sha512));
        ML_DSA.put(id(NISTObjectIdentifiers.id_hash_ml_dsa_87_with_sha512), new MlDsaParams(MLDSAParameters.ml_dsa_87_with_sha512));

        ML_KEM.put(id(NISTObjectIdentifiers.id_alg_ml_kem_512), new KemParams(MLKEMParameters.ml_kem_512));
        ML_KEM.put(id(NISTObjectIdentifiers.id_alg_ml_kem_768), new KemParams(MLKEMParameters.ml_kem_768));
        ML_KEM.put(id(NISTObjectIdentifiers.id_alg_ml_kem_1024), new KemParams(MLKEMParameters.ml_kem_1024));

        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_128s, SLHDSAParameters.sha2_128s);
        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_128f, SLHDSAParameters.sha2_128f);
        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_192s, SLHDSAParameters.sha2_192s);
        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_192f, SLHDSAParameters.sha2_192f);
        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_256s, SLHDSAParameters.sha2_256s);
        slh(NISTObjectIdentifiers.id_slh_dsa_sha2_256f, SLHDSAParameters.sha2_256f);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_128s, SLHDSAParameters.shake_128s);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_128f, SLHDSAParameters.shake_128f);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_192s, SLHDSAParameters.shake_192s);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_192f, SLHDSAParameters.shake_192f);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_256s, SLHDSAParameters.shake_256s);
        slh(NISTObjectIdentifiers.id_slh_dsa_shake_256f, SLHDSAParameters.shake_256f);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_128s_with_sha256, SLHDSAParameters.sha2_128s_with_sha256);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_128f_with_sha256, SLHDSAParameters.sha2_128f_with_sha256);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_192s_with_sha512, SLHDSAParameters.sha2_192s_with_sha512);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_192f_with_sha512, SLHDSAParameters.sha2_192f_with_sha512);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_256s_with_sha512, SLHDSAParameters.sha2_256s_with_sha512);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_sha2_256f_with_sha512, SLHDSAParameters.sha2_256f_with_sha512);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_128s_with_shake128, SLHDSAParameters.shake_128s_with_shake128);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_128f_with_shake128, SLHDSAParameters.shake_128f_with_shake128);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_192s_with_shake256, SLHDSAParameters.shake_192s_with_shake256);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_192f_with_shake256, SLHDSAParameters.shake_192f_with_shake256);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_256s_with_shake256, SLHDSAParameters.shake_256s_with_shake256);
        slh(NISTObjectIdentifiers.id_hash_slh_dsa_shake_256f_with_shake256, SLHDSAParameters.shake_256f_with_shake256);

        // ISO/IEC 18033-2 arc id_kem_cm (1.0.18033.2.2.6): the Classic McEliece sets in their order.
        String[] mceliece = {"mceliece460896", "mceliece460896f", "mceliece460896pc", "mceliece460896pcf",
                "mceliece6688128", "mceliece6688128f", "mceliece6688128pc", "mceliece6688128pcf"};
        for (int i = 0; i < mceliece.length; i++) {
            HASH_SIG.put(new ObjectId("1.0.18033.2.2.6." + (i + 1)), new HashSigParams(mceliece[i]));
        }
        // ISO/IEC 18033-2 FrodoKEM identifiers 1.0.18033.2.2.7.1 to .8.
        String[] frodo = {"frodokem976shake", "frodokem1344shake", "efrodokem976shake", "efrodokem1344shake",
                "frodokem976aes", "frodokem1344aes", "efrodokem976aes", "efrodokem1344aes"};
        for (int i = 0; i < frodo.length; i++) {
            LATTICE.put(new ObjectId("1.0.18033.2.2.7." + (i + 1)), new LatticeParams(frodo[i]));
        }
    }

    private PqcRegistry() {
    }

    private static ObjectId id(ASN1ObjectIdentifier oid) {
        return (ObjectId) Asn1Primitive.wrap(oid);
    }

    private static void slh(ASN1ObjectIdentifier oid, SLHDSAParameters params) {
        SLH_DSA.put(id(oid), new SlhDsaParams(params));
    }

    /** Arrays.isNullOrEmpty: true for a missing or empty key field, which is never unwrapped. */
    public static boolean isRawKey(byte[] octets) {
        return octets == null || octets.length == 0;
    }

    /** The key field's bytes parsed as one ASN.1 object (an OCTET STRING seed or a seed-and-expanded SEQUENCE). */
    public static Asn1Primitive parseWrapped(byte[] octets) throws IOException {
        return Asn1Primitive.fromBytes(octets);
    }
}
