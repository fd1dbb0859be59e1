/** Stands for BouncyCastle's GOST3410PublicKeyAlgParameters under the name gost.GostKeyParams (hands on to org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters). */
package gost;

import asn1.Asn1Encodable;
import asn1.Asn1Primitive;
import asn1.ObjectId;
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;

public final class GostKeyParams {
    public final ObjectId publicKeyParamSet;
    /** null when absent. */
    public final ObjectId digestParamSet;
    /** null when absent. */
    public final ObjectId encryptionParamSet;

    private GostKeyParams(GOST3410PublicKeyAlgParameters real) {
        this.publicKeyParamSet = (ObjectId) Asn1Primitive.wrap(real.getPublicKeyParamSet());
        this.digestParamSet = (ObjectId) Asn1Primitive.wrap(real.getDigestParamSet());
        this.encryptionParamSet = (ObjectId) Asn1Primitive.wrap(real.getEncryptionParamSet());
    }

    /** GOST3410PublicKeyAlgParameters.getInstance. */
    public static GostKeyParams from(Asn1Encodable value) {
        return value == null ? null : new GostKeyParams(GOST3410PublicKeyAlgParameters.getInstance(value.toASN1Primitive()));
    }
}
