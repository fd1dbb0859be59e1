/*
 * Result of condensing earlier messages into an evidence list. It records the number of source
 * messages, candidate excerpts, omitted excerpts and omitted characters, plus a limited-coverage
 * flag. The main constructor stores all values unchecked. The mask constructor builds an empty
 * summary whose only variable part is the coverage flag. Equality and hashing use all six fields.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import java.util.List;

public final class StructuredContextSummary {
    public final boolean coverageLimited;
    public final List evidence;
    public final int omittedCharacterCount;
    public final int omittedExcerptCount;
    public final int candidateExcerptCount;
    public final int sourceMessageCount;

    /**
     * No counts are validated, so negative values, or omitted counts larger than the candidate
     * count, are stored as passed.
     */
    public StructuredContextSummary(List evidence, int sourceMessageCount, int candidateExcerptCount, int omittedExcerptCount, int omittedCharacterCount, boolean coverageLimited) {
        this.evidence = evidence;
        this.sourceMessageCount = sourceMessageCount;
        this.candidateExcerptCount = candidateExcerptCount;
        this.omittedExcerptCount = omittedExcerptCount;
        this.omittedCharacterCount = omittedCharacterCount;
        this.coverageLimited = coverageLimited;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructuredContextSummary)) {
            return false;
        }
        StructuredContextSummary structuredContextSummary = (StructuredContextSummary) obj;
        if (!l_2.e(this.evidence, structuredContextSummary.evidence)) {
            return false;
        }
        if (this.sourceMessageCount != structuredContextSummary.sourceMessageCount) {
            return false;
        }
        if (this.candidateExcerptCount != structuredContextSummary.candidateExcerptCount) {
            return false;
        }
        if (this.omittedExcerptCount != structuredContextSummary.omittedExcerptCount) {
            return false;
        }
        if (this.omittedCharacterCount != structuredContextSummary.omittedCharacterCount) {
            return false;
        }
        return this.coverageLimited == structuredContextSummary.coverageLimited;
    }

    /**
     * Starts from the evidence hash times 31 and folds in the four counts in constructor order
     * through hashCombine. The coverage flag's hash is added last.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.coverageLimited) + ComposeUtilsKt.hashCombine(this.omittedCharacterCount, ComposeUtilsKt.hashCombine(this.omittedExcerptCount, ComposeUtilsKt.hashCombine(this.candidateExcerptCount, ComposeUtilsKt.hashCombine(this.sourceMessageCount, this.evidence.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StructuredContextSummary(evidence=");
        sb.append(this.evidence);
        sb.append(", sourceMessageCount=");
        sb.append(this.sourceMessageCount);
        sb.append(", candidateExcerptCount=");
        // appendIntPair writes the candidate count, the omitted-excerpt label and value, and the
        // omitted-character label, leaving that last value for the next append.
        StringFormatter.appendIntPair(sb, this.candidateExcerptCount, ", omittedExcerptCount=", this.omittedExcerptCount, ", omittedCharacterCount=");
        sb.append(this.omittedCharacterCount);
        sb.append(", coverageLimited=");
        sb.append(this.coverageLimited);
        sb.append(")");
        return sb.toString();
    }

    // an unset 0x20 bit in the mask marks the coverage as limited
    public StructuredContextSummary(int mask) {
        // Evidence is od.w_2.a and every count is 0: mask 0 yields coverageLimited true, and mask
        // 32 yields false.
        this(od.w_2.a, 0, 0, 0, 0, (mask & 32) == 0);
    }
}
