/** Stands for BouncyCastle's ECGOST3410Parameters under the name keyparams.GostDomainParams (a DomainParams, over org.bouncycastle.crypto.params.ECDomainParameters, with the three GOST parameter-set identifiers). */
package keyparams;

import asn1.ObjectId;

public class GostDomainParams extends DomainParams {
    public final ObjectId publicKeyParamSet;
    public final ObjectId digestParamSet;
    public final ObjectId encryptionParamSet;

    public GostDomainParams(DomainParams domain, ObjectId publicKeyParamSet, ObjectId digestParamSet, ObjectId encryptionParamSet) {
        super(domain);
        this.publicKeyParamSet = publicKeyParamSet;
        this.digestParamSet = digestParamSet;
        this.encryptionParamSet = encryptionParamSet;
    }
}
