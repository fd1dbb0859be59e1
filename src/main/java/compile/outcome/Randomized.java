/*
 * Outcome variant carrying a single drawnSeed value; equality compares only that long, and the
 * hash and text form are derived from it alone.
 */
package compile.outcome;

import abi.AbiSets;

import app.metadata.MetadataUtils;

public final class Randomized extends AbiSets {
    /**
     * The only state; it alone decides equality, hashing and the text form.
     */
    public final long drawnSeed;

    public Randomized(long drawnSeed) {
        this.drawnSeed = drawnSeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Randomized)) {
            return false;
        }
        if (this.drawnSeed != ((Randomized) obj).drawnSeed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.drawnSeed);
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatWithLong(this.drawnSeed, "Randomized(drawnSeed=", ")");
    }
}
