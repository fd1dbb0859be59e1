/** Stands for a BouncyCastle entropy source that hands out a random buffer refilled on demand, under the name random.BufferedRandomSource (stand-in over java.security.SecureRandom). */
package random;

import java.security.SecureRandom;

public class BufferedRandomSource {
    public final byte[] buffer;
    private final SecureRandom random;

    public BufferedRandomSource(SecureRandom random, int size) {
        this.random = random;
        this.buffer = new byte[size];
    }

    /** Fills the whole buffer with fresh random bytes. */
    public void refill() {
        random.nextBytes(buffer);
    }
}
