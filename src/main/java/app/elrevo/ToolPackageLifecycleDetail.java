/*
 * Immutable record of two flags, an optional previous content hash and two content-hash lists,
 * with value equality over all five fields. A second constructor takes the same values in a
 * different order together with a bit mask that swaps chosen arguments for defaults.
 */
package app.elrevo;

import java.util.List;

public final class ToolPackageLifecycleDetail {

    public final boolean reusedContent;
    public final boolean idempotentReplay;
    public final String previousContentHash;
    public final List purgedContentHashes;
    public final List retainedContentHashes;

    /**
     * Takes the hash and the lists first and the two flags last, the reverse of the mask
     * constructor, so positional calls between the two are easy to swap.
     */
    public ToolPackageLifecycleDetail(String previousContentHash, List purged,
                                      List retained, boolean reused, boolean idempotent) {
        ee.l_2.i("purgedContentHashes", purged);
        ee.l_2.i("retainedContentHashes", retained);
        this.reusedContent = reused;
        this.idempotentReplay = idempotent;
        this.previousContentHash = previousContentHash;
        this.purgedContentHashes = purged;
        this.retainedContentHashes = retained;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolPackageLifecycleDetail)) return false;
        final ToolPackageLifecycleDetail row = (ToolPackageLifecycleDetail) other;
        if (this.reusedContent != row.reusedContent) return false;
        if (this.idempotentReplay != row.idempotentReplay) return false;
        if (!ee.l_2.e(this.previousContentHash, row.previousContentHash)) return false;
        if (!ee.l_2.e(this.purgedContentHashes, row.purgedContentHashes)) return false;
        if (!ee.l_2.e(this.retainedContentHashes, row.retainedContentHashes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.reusedContent);
        result = result * 31 + Boolean.hashCode(this.idempotentReplay);
        final String _previousContentHash = this.previousContentHash;
        // A null previousContentHash contributes 0, so it may be absent while the two lists are
        // always hashed directly.
        result = result * 31 + (_previousContentHash == null ? 0 : _previousContentHash.hashCode());
        result = result * 31 + this.purgedContentHashes.hashCode();
        result = result * 31 + this.retainedContentHashes.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ToolPackageLifecycleDetail(" +
                "reusedContent=" + this.reusedContent +
                ", idempotentReplay=" + this.idempotentReplay +
                ", previousContentHash=" + this.previousContentHash +
                ", purgedContentHashes=" + this.purgedContentHashes +
                ", retainedContentHashes=" + this.retainedContentHashes +
                ")";
    }

    // Bits of mask mark the arguments that take their default value.
    public ToolPackageLifecycleDetail(boolean reused, boolean idempotent,
                                      String previousContentHash,
                                      List purged, List retained,
                                      int mask) {
        // Bit 1 forces reused to false and bit 2 forces idempotent to false. Bit 4 nulls the
        // previous hash, and bits 8 and 16 replace purged and retained with od.w_2.a. For example,
        // mask 5 keeps idempotent, purged and retained but sets reused to false and the hash to
        // null.
        this((mask & 4) != 0 ? null : previousContentHash,
                (mask & 8) != 0 ? od.w_2.a : purged,
                (mask & 16) != 0 ? od.w_2.a : retained,
                (mask & 1) != 0 ? false : reused,
                (mask & 2) != 0 ? false : idempotent);
    }
}
