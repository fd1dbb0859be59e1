/** Stands for BouncyCastle's CryptoProObjectIdentifiers under the name gost.GostIds (hands on to org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers). */
package gost;

import asn1.ObjectId;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

public final class GostIds {
    public static final ObjectId GOST_2001 = new ObjectId(CryptoProObjectIdentifiers.gostR3410_2001.getId());

    private GostIds() {
    }
}
