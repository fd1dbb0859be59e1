/** Stands for BouncyCastle's SLH-DSA HT and WotsPlus (FIPS 205 sections 5 to 7; the library's classes are package-private) under the name sphincs.HyperTree: WOTS+ and XMSS signing and public keys from signatures. */
package sphincs;

import java.util.LinkedList;

import addressing.Address;

public final class HyperTree {
    private static final int WOTS_HASH = 0;
    private static final int WOTS_PK = 1;
    private static final int TREE = 2;
    private static final int WOTS_PRF = 5;

    private final SlhDsaEngine engine;

    public HyperTree(SlhDsaEngine engine) {
        this.engine = engine;
    }

    /** xmss_sign: the authentication path of leaf idx and the WOTS+ signature of message. */
    public AuthPath xmssSign(byte[] message, byte[] skSeed, int idx, byte[] pkSeed, Address paramAdrs) {
        byte[][] auth = new byte[engine.treeHeight][];
        Address adrs = new Address(paramAdrs);
        adrs.setType(TREE);
        for (int j = 0; j < engine.treeHeight; j++) {
            int k = (idx >>> j) ^ 1;
            auth[j] = treehash(skSeed, k << j, j, pkSeed, adrs);
        }
        adrs = new Address(paramAdrs);
        adrs.setType(WOTS_HASH);
        adrs.setKeyPair(idx);
        return new AuthPath(wotsSign(message, skSeed, pkSeed, adrs), auth);
    }

    /** xmss_pkFromSig: the tree root from leaf idx's WOTS+ signature of message and its path. */
    public byte[] xmssPkFromSig(int idx, AuthPath signature, byte[] message, byte[] pkSeed, Address paramAdrs) {
        Address adrs = new Address(paramAdrs);
        adrs.setType(WOTS_HASH);
        adrs.setKeyPair(idx);
        byte[] node = wotsPkFromSig(signature.value, message, pkSeed, adrs);
        adrs.setType(TREE);
        adrs.setTreeIndex(idx);
        for (int k = 0; k < engine.treeHeight; k++) {
            adrs.setTreeHeight(k + 1);
            if (((idx >>> k) & 1) == 0) {
                adrs.setTreeIndex(adrs.treeIndex() / 2);
                node = engine.hashPair(pkSeed, adrs, node, signature.auth[k]);
            } else {
                adrs.setTreeIndex((adrs.treeIndex() - 1) / 2);
                node = engine.hashPair(pkSeed, adrs, signature.auth[k], node);
            }
        }
        return node;
    }

    /** xmss_node by a stack: the root of the height-z subtree starting at leaf s. */
    private byte[] treehash(byte[] skSeed, int s, int z, byte[] pkSeed, Address paramAdrs) {
        LinkedList<StackNode> stack = new LinkedList<>();
        Address adrs = new Address(paramAdrs);
        for (int idx = 0; idx < (1 << z); idx++) {
            adrs.setType(WOTS_HASH);
            adrs.setKeyPair(s + idx);
            byte[] node = wotsPkGen(skSeed, pkSeed, adrs);
            adrs.setType(TREE);
            adrs.setTreeHeight(1);
            adrs.setTreeIndex(s + idx);
            int height = 1;
            int index = s + idx;
            while (!stack.isEmpty() && stack.get(0).height == height) {
                index = (index - 1) / 2;
                adrs.setTreeIndex(index);
                node = engine.hashPair(pkSeed, adrs, stack.remove(0).value, node);
                height++;
                adrs.setTreeHeight(height);
            }
            stack.add(0, new StackNode(node, height));
        }
        return stack.get(0).value;
    }

    private byte[] chain(byte[] x, int start, int steps, byte[] pkSeed, Address adrs) {
        byte[] out = x.clone();
        for (int j = start; j < start + steps; j++) {
            adrs.setHash(j);
            out = engine.chain(adrs, pkSeed, out);
        }
        return out;
    }

    /** The WOTS+ secret of chain i at key pair paramAdrs.keyPair(). */
    private byte[] wotsSecret(byte[] skSeed, byte[] pkSeed, Address paramAdrs, int i) {
        Address adrs = new Address(paramAdrs);
        adrs.setType(WOTS_PRF);
        adrs.setKeyPair(paramAdrs.keyPair());
        adrs.setChain(i);
        adrs.setHash(0);
        return engine.prf(adrs, pkSeed, skSeed);
    }

    private Address chainAddress(Address paramAdrs, int i) {
        Address adrs = new Address(paramAdrs);
        adrs.setType(WOTS_HASH);
        adrs.setKeyPair(paramAdrs.keyPair());
        adrs.setChain(i);
        adrs.setHash(0);
        return adrs;
    }

    private byte[] wotsPublicKey(byte[][] ends, byte[] pkSeed, Address paramAdrs) {
        Address pkAdrs = new Address(paramAdrs);
        pkAdrs.setType(WOTS_PK);
        pkAdrs.setKeyPair(paramAdrs.keyPair());
        return engine.thash(pkSeed, pkAdrs, org.bouncycastle.util.Arrays.concatenate(ends));
    }

    private byte[] wotsPkGen(byte[] skSeed, byte[] pkSeed, Address paramAdrs) {
        byte[][] ends = new byte[engine.wotsLength][];
        for (int i = 0; i < engine.wotsLength; i++) {
            byte[] sk = wotsSecret(skSeed, pkSeed, paramAdrs, i);
            ends[i] = chain(sk, 0, engine.wotsW - 1, pkSeed, chainAddress(paramAdrs, i));
        }
        return wotsPublicKey(ends, pkSeed, paramAdrs);
    }

    /** The base-16 digits of the message followed by those of its checksum. */
    private int[] digits(byte[] message) {
        int[] msg = new int[engine.wotsLength];
        int[] head = Fors.baseB(message, engine.wotsLogW, engine.wotsLen1);
        System.arraycopy(head, 0, msg, 0, head.length);
        int csum = 0;
        for (int i = 0; i < engine.wotsLen1; i++) {
            csum += engine.wotsW - 1 - msg[i];
        }
        int len2Bits = engine.wotsLen2 * engine.wotsLogW;
        csum <<= (8 - (len2Bits % 8)) % 8;
        int len2Bytes = (len2Bits + 7) / 8;
        byte[] csumBytes = new byte[len2Bytes];
        for (int i = 0; i < len2Bytes; i++) {
            csumBytes[i] = (byte) (csum >>> (8 * (len2Bytes - 1 - i)));
        }
        int[] tail = Fors.baseB(csumBytes, engine.wotsLogW, engine.wotsLen2);
        System.arraycopy(tail, 0, msg, engine.wotsLen1, tail.length);
        return msg;
    }

    private byte[] wotsSign(byte[] message, byte[] skSeed, byte[] pkSeed, Address paramAdrs) {
        int[] msg = digits(message);
        byte[][] sig = new byte[engine.wotsLength][];
        for (int i = 0; i < engine.wotsLength; i++) {
            byte[] sk = wotsSecret(skSeed, pkSeed, paramAdrs, i);
            sig[i] = chain(sk, 0, msg[i], pkSeed, chainAddress(paramAdrs, i));
        }
        return org.bouncycastle.util.Arrays.concatenate(sig);
    }

    private byte[] wotsPkFromSig(byte[] signature, byte[] message, byte[] pkSeed, Address paramAdrs) {
        int n = engine.hashLength;
        int[] msg = digits(message);
        byte[][] ends = new byte[engine.wotsLength][];
        for (int i = 0; i < engine.wotsLength; i++) {
            byte[] part = java.util.Arrays.copyOfRange(signature, i * n, (i + 1) * n);
            ends[i] = chain(part, msg[i], engine.wotsW - 1 - msg[i], pkSeed, chainAddress(paramAdrs, i));
        }
        return wotsPublicKey(ends, pkSeed, paramAdrs);
    }
}
