/** Stands for BouncyCastle's SLH-DSA SIG (a signature split into the randomizer, the FORS part and the hypertree part) under the name signature.SlhDsaSignature. */
package signature;

import java.util.Arrays;

import sphincs.AuthPath;

public final class SlhDsaSignature {
    public final byte[] randomness;
    public final AuthPath[] forsSignature;
    public final AuthPath[] htSignature;

    /** Splits a signature of (1 + k(a + 1) + d(len + h')) n-byte blocks. */
    public SlhDsaSignature(int n, int forsTrees, int forsHeight, int layers, int treeHeight, int wotsLength, byte[] signature) {
        int offset = 0;
        this.randomness = Arrays.copyOfRange(signature, 0, n);
        offset += n;
        this.forsSignature = new AuthPath[forsTrees];
        for (int i = 0; i < forsTrees; i++) {
            byte[] secret = Arrays.copyOfRange(signature, offset, offset + n);
            offset += n;
            byte[][] auth = new byte[forsHeight][];
            for (int j = 0; j < forsHeight; j++) {
                auth[j] = Arrays.copyOfRange(signature, offset, offset + n);
                offset += n;
            }
            forsSignature[i] = new AuthPath(secret, auth);
        }
        this.htSignature = new AuthPath[layers];
        for (int i = 0; i < layers; i++) {
            byte[] wots = Arrays.copyOfRange(signature, offset, offset + wotsLength * n);
            offset += wotsLength * n;
            byte[][] auth = new byte[treeHeight][];
            for (int j = 0; j < treeHeight; j++) {
                auth[j] = Arrays.copyOfRange(signature, offset, offset + n);
                offset += n;
            }
            htSignature[i] = new AuthPath(wots, auth);
        }
    }
}
