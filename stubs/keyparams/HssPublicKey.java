/** Stands for BouncyCastle's HSSPublicKeyParameters under the name keyparams.HssPublicKey (hands on to org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters; lmsKey.rootHash = the top LMS key's T[1]). */
package keyparams;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;

public final class HssPublicKey implements AsymmetricKey {
    public final HSSPublicKeyParameters real;
    public final LmsKey lmsKey;

    private HssPublicKey(HSSPublicKeyParameters real) {
        this.real = real;
        this.lmsKey = new LmsKey(real.getLMSPublicKey().getT1());
    }

    /** HSSPublicKeyParameters.getInstance of the encoded key. */
    public static HssPublicKey parse(byte[] encoded) throws IOException {
        return new HssPublicKey(HSSPublicKeyParameters.getInstance(encoded));
    }

    /** The top-level LMS public key, as far as the parser reads it. */
    public static final class LmsKey {
        public final byte[] rootHash;

        LmsKey(byte[] rootHash) {
            this.rootHash = rootHash;
        }
    }
}
