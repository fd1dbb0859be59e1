/** Stands for BouncyCastle's ISOIECObjectIdentifiers (ISO/IEC 18033-2 KEMs: the eight FrodoKEM identifiers and the Classic McEliece arc) under the name bcids.ExperimentalIds. */
package bcids;

import asn1.ObjectId;

public final class ExperimentalIds {
    /** frodokem976_shake, frodokem1344_shake, efrodokem976_shake, efrodokem1344_shake. */
    public static final ObjectId LATTICE_VARIANT_1 = new ObjectId("1.0.18033.2.2.7.1");
    public static final ObjectId LATTICE_VARIANT_2 = new ObjectId("1.0.18033.2.2.7.2");
    public static final ObjectId LATTICE_VARIANT_3 = new ObjectId("1.0.18033.2.2.7.3");
    public static final ObjectId LATTICE_VARIANT_4 = new ObjectId("1.0.18033.2.2.7.4");
    /** frodokem976_aes, frodokem1344_aes, efrodokem976_aes, efrodokem1344_aes. */
    public static final ObjectId LATTICE_VARIANT_5 = new ObjectId("1.0.18033.2.2.7.5");
    public static final ObjectId LATTICE_VARIANT_6 = new ObjectId("1.0.18033.2.2.7.6");
    public static final ObjectId LATTICE_VARIANT_7 = new ObjectId("1.0.18033.2.2.7.7");
    public static final ObjectId LATTICE_VARIANT_8 = new ObjectId("1.0.18033.2.2.7.8");
    /** id_kem_cm: the arc under which the Classic McEliece parameter sets are numbered. */
    public static final ObjectId HASH_SIG_PREFIX = new ObjectId("1.0.18033.2.2.6");

    private ExperimentalIds() {
    }
}
