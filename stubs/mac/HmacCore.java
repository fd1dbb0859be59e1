/** Stands for BouncyCastle's HMac (RFC 2104) under the name mac.HmacCore (same algorithm over a BlockDigestEngine; the fields TLS's MAC reset reads are public). */
package mac;

import hashing.BlockDigestEngine;
import keyparams.KeyBytes;
import state.Restorable;

public final class HmacCore {
    private static final byte IPAD = (byte) 0x36;
    private static final byte OPAD = (byte) 0x5C;

    public final BlockDigestEngine digest;
    public final int macSize;
    private final int blockLength;
    /** The key XOR ipad, one block. */
    public final byte[] innerPad;
    /** The key XOR opad, one block, followed by room for the inner hash. */
    private final byte[] outputBuf;
    /** The digest state after absorbing innerPad, when the digest can save it. */
    public Restorable savedInnerState;
    private Restorable savedOuterState;

    public HmacCore(BlockDigestEngine digest) {
        this.digest = digest;
        this.macSize = digest.getDigestSize();
        this.blockLength = digest.getBlockSize();
        this.innerPad = new byte[blockLength];
        this.outputBuf = new byte[blockLength + macSize];
    }

    public void init(KeyBytes params) {
        digest.reset();
        byte[] key = params.getKey();
        int keyLength = key.length;
        // A key longer than a block is hashed first.
        if (keyLength > blockLength) {
            digest.update(key, 0, keyLength);
            digest.doFinal(innerPad, 0);
            keyLength = macSize;
        } else {
            System.arraycopy(key, 0, innerPad, 0, keyLength);
        }
        for (int i = keyLength; i < innerPad.length; i++) {
            innerPad[i] = 0;
        }
        System.arraycopy(innerPad, 0, outputBuf, 0, blockLength);
        for (int i = 0; i < blockLength; i++) {
            innerPad[i] ^= IPAD;
            outputBuf[i] ^= OPAD;
        }
        if (digest instanceof Restorable) {
            Restorable restorable = (Restorable) digest;
            digest.update(outputBuf, 0, blockLength);
            savedOuterState = restorable.copy();
            digest.reset();
        }
        digest.update(innerPad, 0, innerPad.length);
        if (digest instanceof Restorable) {
            savedInnerState = ((Restorable) digest).copy();
        }
    }

    public void update(byte[] in, int offset, int length) {
        digest.update(in, offset, length);
    }

    /** Writes the MAC to out at offset and resets for the next message under the same key. */
    public int doFinal(int offset, byte[] out) {
        digest.doFinal(outputBuf, blockLength);
        if (savedOuterState != null) {
            ((Restorable) digest).restoreFrom(savedOuterState);
            digest.update(outputBuf, blockLength, macSize);
        } else {
            digest.update(outputBuf, 0, outputBuf.length);
        }
        int length = digest.doFinal(out, offset);
        for (int i = blockLength; i < outputBuf.length; i++) {
            outputBuf[i] = 0;
        }
        if (savedInnerState != null) {
            ((Restorable) digest).restoreFrom(savedInnerState);
        } else {
            digest.update(innerPad, 0, innerPad.length);
        }
        return length;
    }
}
