/** Stands for BouncyCastle's SHAKEDigest under the name digests.XofDigest (extends org.bouncycastle.crypto.digests.SHAKEDigest: output = doOutput, outputFinal = doFinal). */
package digests;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class XofDigest extends SHAKEDigest {
    /** SHAKE of the given strength, 128 or 256. */
    public XofDigest(int bitLength) {
        super(bitLength);
    }

    public XofDigest(int bitLength, int kind) {
        super(bitLength);
    }

    public void updateByte(byte in) {
        update(in);
    }

    /** Squeezes more output without finishing. */
    public int output(byte[] out, int offset, int length) {
        return doOutput(out, offset, length);
    }

    /** Squeezes output and resets. */
    public int outputFinal(byte[] out, int offset, int length) {
        return doFinal(out, offset, length);
    }
}
