/** Stands for BouncyCastle's AlgorithmIdentifier under its short name (extends org.bouncycastle.asn1.x509.AlgorithmIdentifier). */
package dj;

public class b_2 extends org.bouncycastle.asn1.x509.AlgorithmIdentifier {
    public b_2(org.bouncycastle.asn1.ASN1ObjectIdentifier algorithm, org.bouncycastle.asn1.ASN1Encodable parameters) {
        super(algorithm, parameters);
    }
}
