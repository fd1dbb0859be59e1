/** Stands for BouncyCastle's SLH-DSA Fors (FIPS 205 section 8; the library's class is package-private) under the name sphincs.Fors: message indices and the public key from a signature. */
package sphincs;

import addressing.Address;

public final class Fors {
    private static final int FORS_PK = 4;

    private final SlhDsaEngine engine;

    public Fors(SlhDsaEngine engine) {
        this.engine = engine;
    }

    /** base_2b(md, a, k): k indices of a bits each, most significant bit first. */
    public static int[] messageToIndices(byte[] message, int forsHeight, int forsTrees) {
        return baseB(message, forsHeight, forsTrees);
    }

    /** FIPS 205 algorithm 4. */
    static int[] baseB(byte[] x, int b, int outLength) {
        int[] out = new int[outLength];
        int in = 0;
        int bits = 0;
        long total = 0;
        for (int i = 0; i < outLength; i++) {
            while (bits < b) {
                total = ((total << 8) + (x[in] & 0xff)) & 0xffffffffL;
                in++;
                bits += 8;
            }
            bits -= b;
            out[i] = (int) ((total >>> bits) & ((1L << b) - 1));
        }
        return out;
    }

    /** fors_pkFromSig: each tree's root from its leaf secret and path, then T_k over the roots. */
    public byte[] pkFromSig(AuthPath[] signature, byte[] message, byte[] pkSeed, Address adrs) {
        int k = engine.forsTrees;
        int a = engine.forsHeight;
        int t = 1 << a;
        int[] indices = messageToIndices(message, a, k);
        byte[][] roots = new byte[k][];
        for (int i = 0; i < k; i++) {
            int idx = indices[i];
            adrs.setTreeHeight(0);
            adrs.setTreeIndex(i * t + idx);
            byte[] node = engine.chain(adrs, pkSeed, signature[i].value);
            byte[][] auth = signature[i].auth;
            for (int j = 0; j < a; j++) {
                adrs.setTreeHeight(j + 1);
                if (((idx >>> j) & 1) == 0) {
                    adrs.setTreeIndex(adrs.treeIndex() / 2);
                    node = engine.hashPair(pkSeed, adrs, node, auth[j]);
                } else {
                    adrs.setTreeIndex((adrs.treeIndex() - 1) / 2);
                    node = engine.hashPair(pkSeed, adrs, auth[j], node);
                }
            }
            roots[i] = node;
        }
        Address pkAdrs = new Address(adrs);
        pkAdrs.setType(FORS_PK);
        pkAdrs.setKeyPair(adrs.keyPair());
        return engine.thash(pkSeed, pkAdrs, org.bouncycastle.util.Arrays.concatenate(roots));
    }
}
