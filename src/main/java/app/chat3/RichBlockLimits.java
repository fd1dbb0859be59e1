/*
 * Carries no fields, so equality depends on type alone and the hash is built from the four
 * constants shown in toString, making every instance hash the same.
 */
package app.chat3;

/**
 * Fixed limits for rich block parsing; all instances are equal.
 */
public final class RichBlockLimits {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RichBlockLimits;
    }

    @Override
    public final int hashCode() {
        // Folds 200000, 500 and 32 through HashSteps.addInt, then adds the hash of 20000.
        int hash = HashSteps.addInt(32, HashSteps.addInt(500, Integer.hashCode(200000) * 31, 31), 31);
        return Integer.hashCode(20000) + hash;
    }

    @Override
    public final String toString() {
        return "RichBlockLimits(maxInputChars=200000, maxTags=500, maxDepth=32, maxBlockChars=20000)";
    }
}
