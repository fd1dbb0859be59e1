/** Stands for BouncyCastle's RosstandartObjectIdentifiers (GOST R 34.10-2012 keys) under the name gost2012.Gost2012Ids. */
package gost2012;

import asn1.ObjectId;

public final class Gost2012Ids {
    /** id_tc26_gost_3410_12_256. */
    public static final ObjectId GOST_256 = new ObjectId("1.2.643.7.1.1.1.1");
    /** id_tc26_gost_3410_12_512. */
    public static final ObjectId GOST_512 = new ObjectId("1.2.643.7.1.1.1.2");

    private Gost2012Ids() {
    }
}
