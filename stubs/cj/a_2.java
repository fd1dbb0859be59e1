/** Stands for BouncyCastle's BCStyle under the short name cj.a_2 (f = CN, the common-name attribute type, as ki.q_2). */
package cj;

public final class a_2 {
    /** BCStyle.CN (2.5.4.3). */
    public static final ki.q_2 f = new ki.q_2(org.bouncycastle.asn1.x500.style.BCStyle.CN.getId());

    private a_2() {
    }
}
