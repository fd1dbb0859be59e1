/** Stands for BouncyCastle's X500Name under the short name bj.d_2 (q = getInstance of the encoded name, Y = its RDNs; hands on to org.bouncycastle.asn1.x500.X500Name). */
package bj;

public final class d_2 {
    /** The name's relative distinguished names, in encoded order. */
    public final c_2[] Y;

    private d_2(org.bouncycastle.asn1.x500.X500Name name) {
        org.bouncycastle.asn1.x500.RDN[] rdns = name.getRDNs();
        this.Y = new c_2[rdns.length];
        for (int i = 0; i < rdns.length; i++) {
            this.Y[i] = new c_2(rdns[i]);
        }
    }

    /** X500Name.getInstance(encoded): encoded is the DER form (byte[]) or an ASN.1 object. */
    public static d_2 q(Object encoded) {
        return new d_2(org.bouncycastle.asn1.x500.X500Name.getInstance(encoded));
    }
}
