/** Stands for BouncyCastle's SP800SecureRandomBuilder.HashDRBGProvider under the name drbg.HashDrbgProvider (hands on to org.bouncycastle.crypto.prng.drbg.HashSP800DRBG at 256-bit strength). */
package drbg;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.drbg.HashSP800DRBG;
import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public final class HashDrbgProvider {
    private static final int SECURITY_STRENGTH = 256;

    private final Digest digest;
    private final byte[] nonce;
    private final byte[] personalization;

    public HashDrbgProvider(Digest digest, byte[] nonce, byte[] personalization, int kind) {
        this.digest = digest;
        this.nonce = nonce;
        this.personalization = personalization;
    }

    /** A new generator seeded from the entropy source. */
    public SP80090DRBG get(EntropySource entropySource) {
        return new HashSP800DRBG(digest, SECURITY_STRENGTH, entropySource, personalization, nonce);
    }
}
