/** Stands for BouncyCastle's BasicEntropySourceProvider under the name clientkit.EntropyAdapter (implements org.bouncycastle.crypto.prng.EntropySourceProvider: prediction-resistant entropy from a SecureRandom, or from another provider). */
package clientkit;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.BasicEntropySourceProvider;
import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.EntropySourceProvider;

public final class EntropyAdapter implements EntropySourceProvider {
    private final EntropySourceProvider source;

    public EntropyAdapter(SecureRandom random) {
        this.source = new BasicEntropySourceProvider(random, true);
    }

    public EntropyAdapter(EntropyAdapter inner) {
        this.source = inner;
    }

    @Override
    public EntropySource get(int bitsRequired) {
        return source.get(bitsRequired);
    }
}
