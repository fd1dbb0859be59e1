/** Stands for BouncyCastle's RDN under the short name bj.c_2 (r = getTypesAndValues; hands on to org.bouncycastle.asn1.x500.RDN). */
package bj;

public final class c_2 {
    private final org.bouncycastle.asn1.x500.RDN rdn;

    c_2(org.bouncycastle.asn1.x500.RDN rdn) {
        this.rdn = rdn;
    }

    /** getTypesAndValues(): the attributes of this RDN. */
    public b_2[] r() {
        org.bouncycastle.asn1.x500.AttributeTypeAndValue[] values = rdn.getTypesAndValues();
        b_2[] result = new b_2[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = new b_2(values[i]);
        }
        return result;
    }
}
