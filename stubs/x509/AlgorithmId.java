/** Stands for BouncyCastle's AlgorithmIdentifier under the name x509.AlgorithmId (hands on to org.bouncycastle.asn1.x509.AlgorithmIdentifier; parameters is null when absent). */
package x509;

import asn1.Asn1Encodable;
import asn1.Asn1Primitive;
import asn1.ObjectId;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class AlgorithmId {
    public final ObjectId algorithm;
    public final Asn1Encodable parameters;

    public AlgorithmId(AlgorithmIdentifier real) {
        this.algorithm = (ObjectId) Asn1Primitive.wrap(real.getAlgorithm());
        this.parameters = Asn1Primitive.wrap(real.getParameters());
    }
}
