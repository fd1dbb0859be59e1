/** Stands for BouncyCastle's OIWObjectIdentifiers.elGamalAlgorithm under the name elgamal.ElGamalIds. */
package elgamal;

import asn1.ObjectId;

public final class ElGamalIds {
    public static final ObjectId ELGAMAL = new ObjectId("1.3.14.7.2.1.1");

    private ElGamalIds() {
    }
}
