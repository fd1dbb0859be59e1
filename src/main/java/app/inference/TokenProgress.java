/*
 * Validated count of completed tokens out of a positive total. Equality and hashing cover both
 * values.
 */
package app.inference;

import app.runtime3.StringFormatter;

public final class TokenProgress {
    public final int completedTokens;
    public final int totalTokens;

    /**
     * The checks run in order and the first failure throws: (-1, 0) reports the negative count,
     * (0, 0) the non-positive total, and (5, 3) the excess. Valid pairs satisfy 0 <= completed <=
     * total with total at least 1, for example (0, 1) or (3, 3).
     */
    public TokenProgress(int completedTokens, int totalTokens) {
        this.completedTokens = completedTokens;
        this.totalTokens = totalTokens;
        if (completedTokens < 0) {
            throw new IllegalArgumentException("completedTokens must not be negative");
        }
        if (totalTokens <= 0) {
            throw new IllegalArgumentException("totalTokens must be positive");
        }
        if (completedTokens > totalTokens) {
            throw new IllegalArgumentException("completedTokens must not exceed totalTokens");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenProgress)) {
            return false;
        }
        TokenProgress tokenProgress = (TokenProgress) obj;
        if (this.completedTokens != tokenProgress.completedTokens) {
            return false;
        }
        return this.totalTokens == tokenProgress.totalTokens;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalTokens) + (Integer.hashCode(this.completedTokens) * 31);
    }

    public final String toString() {
        // For (3, 5), formatIntPair gives "TokenProgress(completedTokens=3, totalTokens=5)".
        return StringFormatter.formatIntPair(this.completedTokens, "TokenProgress(completedTokens=", ", totalTokens=", ")", this.totalTokens);
    }
}
