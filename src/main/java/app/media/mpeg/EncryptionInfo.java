/*
 * Value object for a sample's encryption settings. Equality and hash both cover the type, IV size,
 * crypto block count and key contents, so instances with separate but identical key arrays are
 * equal, and two null keys also match.
 */
package app.media.mpeg;

import java.util.Arrays;

/** Contains information about how the media is encrypted. */
public final class EncryptionInfo {

    public final int type;

    public final byte[] key;

    public final int ivSize;

    public final int cryptoBlocks;

    /**
     * Parameter order differs from field order, with key last. The array is stored as passed, not
     * copied, so changing it later changes equals and hashCode.
     */
    public EncryptionInfo(int type, int ivSize, int cryptoBlocks, byte[] key) {
        this.type = type;
        this.key = key;
        this.ivSize = ivSize;
        this.cryptoBlocks = cryptoBlocks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        EncryptionInfo that = (EncryptionInfo) other;
        return (type == that.type
                && ivSize == that.ivSize
                && cryptoBlocks == that.cryptoBlocks
                && Arrays.equals(key, that.key));
    }

    @Override
    public final int hashCode() {
        int result = type;
        result = 31 * result + Arrays.hashCode(key);
        result = 31 * result + ivSize;
        result = 31 * result + cryptoBlocks;
        return result;
    }
}
