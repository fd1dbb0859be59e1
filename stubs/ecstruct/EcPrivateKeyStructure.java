/** Stands for BouncyCastle's ECPrivateKey structure (SEC 1) under the name ecstruct.EcPrivateKeyStructure (stand-in: keeps its sequence; element 1 is the private key OCTET STRING). */
package ecstruct;

import asn1.Asn1Sequence;

public final class EcPrivateKeyStructure {
    public final Asn1Sequence sequence;

    public EcPrivateKeyStructure(Asn1Sequence sequence) {
        this.sequence = sequence;
    }
}
