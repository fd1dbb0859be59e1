/** Stands for BouncyCastle's PublicKeyFactory ML-DSA converter under the name pqc.PublicKeyDecoder (hands on to org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters). */
package pqc;

import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.BitString;
import asn1.OctetString;
import keyparams.MlDsaParams;
import keyparams.MlDsaPublicKey;

public final class PublicKeyDecoder {
    private PublicKeyDecoder() {
    }

    /** The public key bits as a SEQUENCE { rho, t1 }, an OCTET STRING, or (when neither parses) the raw encoding. */
    public static MlDsaPublicKey decodeMlDsa(MlDsaParams params, BitString publicKeyBits) {
        byte[] bits = publicKeyBits.octets();
        try {
            Asn1Primitive parsed = Asn1Primitive.fromBytes(bits);
            if (parsed instanceof Asn1Sequence) {
                Asn1Sequence sequence = (Asn1Sequence) parsed;
                return new MlDsaPublicKey(params, OctetString.from(sequence.elementAt(0)).octets, OctetString.from(sequence.elementAt(1)).octets);
            }
            return new MlDsaPublicKey(params, OctetString.from(parsed).octets);
        } catch (Exception e) {
            return new MlDsaPublicKey(params, bits);
        }
    }
}
