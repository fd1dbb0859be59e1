/** Stands for BouncyCastle's DERNull under its short name (s = DERNull.INSTANCE). */
package ki;

public final class w0_2 {
    public static final org.bouncycastle.asn1.DERNull s = org.bouncycastle.asn1.DERNull.INSTANCE;

    private w0_2() {
    }
}
