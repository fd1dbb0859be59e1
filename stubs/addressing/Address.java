/** Stands for BouncyCastle's SLH-DSA ADRS (FIPS 205 address, 32 bytes: layer, tree, type, key pair, chain / tree height, hash / tree index) under the name addressing.Address (the library's class is package-private: same layout). */
package addressing;

import org.bouncycastle.util.Pack;

public final class Address {
    static final int OFFSET_LAYER = 0;
    static final int OFFSET_TREE = 4;
    static final int OFFSET_TYPE = 16;
    static final int OFFSET_KP_ADDR = 20;
    static final int OFFSET_CHAIN_ADDR = 24;
    static final int OFFSET_TREE_HGT = 24;
    static final int OFFSET_HASH_ADDR = 28;
    static final int OFFSET_TREE_INDEX = 28;

    public final byte[] value = new byte[32];

    /** A zero address (kind only tells the constructor's caller apart). */
    public Address(int kind) {
    }

    public Address(Address other) {
        System.arraycopy(other.value, 0, value, 0, value.length);
    }

    public void setLayer(int layer) {
        Pack.intToBigEndian(layer, value, OFFSET_LAYER);
    }

    public int layer() {
        return Pack.bigEndianToInt(value, OFFSET_LAYER);
    }

    /** The tree address: 12 bytes, the low 8 carry the value. */
    public void setTree(long tree) {
        Pack.intToBigEndian(0, value, OFFSET_TREE);
        Pack.longToBigEndian(tree, value, OFFSET_TREE + 4);
    }

    public long tree() {
        return Pack.bigEndianToLong(value, OFFSET_TREE + 4);
    }

    /** setTypeAndClear: the type, with the key pair, chain / height and hash / index words zeroed. */
    public void setType(int type) {
        Pack.intToBigEndian(type, value, OFFSET_TYPE);
        java.util.Arrays.fill(value, OFFSET_KP_ADDR, value.length, (byte) 0);
    }

    /** changeType: the type alone, the other words kept. */
    public void changeType(int type) {
        Pack.intToBigEndian(type, value, OFFSET_TYPE);
    }

    public int type() {
        return Pack.bigEndianToInt(value, OFFSET_TYPE);
    }

    public void setKeyPair(int keyPair) {
        Pack.intToBigEndian(keyPair, value, OFFSET_KP_ADDR);
    }

    public int keyPair() {
        return Pack.bigEndianToInt(value, OFFSET_KP_ADDR);
    }

    public void setChain(int chain) {
        Pack.intToBigEndian(chain, value, OFFSET_CHAIN_ADDR);
    }

    public void setHash(int hash) {
        Pack.intToBigEndian(hash, value, OFFSET_HASH_ADDR);
    }

    public void setTreeHeight(int height) {
        Pack.intToBigEndian(height, value, OFFSET_TREE_HGT);
    }

    public void setTreeIndex(int index) {
        Pack.intToBigEndian(index, value, OFFSET_TREE_INDEX);
    }

    public int treeIndex() {
        return Pack.bigEndianToInt(value, OFFSET_TREE_INDEX);
    }
}
