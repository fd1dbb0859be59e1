/*
 * Outcome variant carrying a single seed value; two instances are equal exactly when their seeds
 * are equal, and the hash and text form are built from the seed alone.
 */
package compile.outcome;

import abi.AbiSets;

import app.metadata.MetadataUtils;

public final class Fixed extends AbiSets {
    public final long seed;

    public Fixed(long seed) {
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fixed)) {
            return false;
        }
        if (this.seed != ((Fixed) obj).seed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seed);
    }

    @Override
    public final String toString() {
        // The text form joins the "Fixed(seed=" prefix, the seed and a closing ")".
        return MetadataUtils.concatWithLong(this.seed, "Fixed(seed=", ")");
    }
}
