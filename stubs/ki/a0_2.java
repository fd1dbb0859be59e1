/** Stands for BouncyCastle's ASN1String under the short name ki.a0_2 (d = getString; hands on to org.bouncycastle.asn1.ASN1String). */
package ki;

public class a0_2 extends u_2 {
    private final org.bouncycastle.asn1.ASN1String value;

    public a0_2(org.bouncycastle.asn1.ASN1String value) {
        this.value = value;
    }

    /** getString(). */
    public String d() {
        return value.getString();
    }

    /** encode(out, withTag) onto the app's ASN.1 stream: not reproduced. */
    @Override
    public void r(Object out, boolean withTag) {
        throw new UnsupportedOperationException("stand-in: ki.a0_2.r");
    }
}
