/** Stands for BouncyCastle's SP800SecureRandom under the name random.DrbgSecureRandom (a SecureRandom over an org.bouncycastle.crypto.prng.drbg generator, reseeded when it asks). */
package random;

import java.security.SecureRandom;

import drbg.HashDrbgProvider;
import org.bouncycastle.crypto.prng.EntropySourceProvider;
import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public class DrbgSecureRandom extends SecureRandom {
    private final SecureRandom randomSource;
    private final EntropySourceProvider entropyProvider;
    private final HashDrbgProvider drbgProvider;
    private SP80090DRBG drbg;

    public DrbgSecureRandom(SecureRandom randomSource, EntropySourceProvider entropyProvider, HashDrbgProvider drbgProvider) {
        this.randomSource = randomSource;
        this.entropyProvider = entropyProvider;
        this.drbgProvider = drbgProvider;
    }

    @Override
    public void nextBytes(byte[] bytes) {
        synchronized (this) {
            if (drbg == null) {
                drbg = drbgProvider.get(entropyProvider.get(256));
            }
            // A negative count means the generator needs a reseed before it gives more.
            if (drbg.generate(bytes, null, false) < 0) {
                drbg.reseed(null);
                drbg.generate(bytes, null, false);
            }
        }
    }

    @Override
    public void setSeed(long seed) {
        synchronized (this) {
            // SecureRandom's constructor calls this before the fields are set.
            if (randomSource != null) {
                randomSource.setSeed(seed);
            }
        }
    }

    @Override
    public byte[] generateSeed(int numBytes) {
        byte[] seed = new byte[numBytes];
        randomSource.nextBytes(seed);
        return seed;
    }
}
