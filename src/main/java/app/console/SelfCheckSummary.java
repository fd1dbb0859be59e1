/*
 * Immutable, validated summary of a self-check: its Health degree, how many checks ran, how many
 * found issues, when it was captured and a short headline. The constructor assigns every field,
 * then checks them in order and throws IllegalArgumentException at the first broken rule; equals,
 * hashCode and toString all cover the same five fields.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import checks.Intrinsics;
import hashing.HashUtils;

public final class SelfCheckSummary {

    public final Health degree;
    public final int checkedCount;
    public final int issueCount;
    public final long capturedAtMillis;
    public final String headline;

    public SelfCheckSummary(Health degree, int checkedCount, int issueCount, long capturedAtMillis, String headline) {
        this.degree = degree;
        this.checkedCount = checkedCount;
        this.issueCount = issueCount;
        this.capturedAtMillis = capturedAtMillis;
        this.headline = headline;
        if (this.checkedCount < 0) {
            throw new IllegalArgumentException("self-check checked count must be non-negative");
        }
        if (this.issueCount < 0) {
            throw new IllegalArgumentException("self-check issue count must be non-negative");
        }
        // Runs after both non-negative checks, so issueCount ends up within 0..checkedCount; e.g.
        // checkedCount 3 with issueCount 5 passes the first two checks and fails here, while 3
        // with 3 is accepted.
        if (this.issueCount > this.checkedCount) {
            throw new IllegalArgumentException("self-check issues cannot exceed checks");
        }
        if (this.capturedAtMillis < 0) {
            throw new IllegalArgumentException("self-check capture time must be non-negative");
        }
        // The headline goes through ConsoleLimits.isBoundedText with bound 120. hashCode
        // dereferences both headline and degree, so they must be non-null, and degree has no check
        // of its own.
        if (!ConsoleLimits.isBoundedText(120, this.headline)) {
            throw new IllegalArgumentException("self-check headline must be bounded plain text");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfCheckSummary)) {
            return false;
        }
        if (this.degree != ((SelfCheckSummary) other).degree) {
            return false;
        }
        if (this.checkedCount != ((SelfCheckSummary) other).checkedCount) {
            return false;
        }
        if (this.issueCount != ((SelfCheckSummary) other).issueCount) {
            return false;
        }
        if (this.capturedAtMillis != ((SelfCheckSummary) other).capturedAtMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.headline, ((SelfCheckSummary) other).headline);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 through ComposeUtilsKt.mixInt and
        // HashUtils.mixLong, and the headline hash is added last.
        int result = this.degree.hashCode() * 31;
        int result2 = ComposeUtilsKt.mixInt(this.checkedCount, result, 31);
        int result3 = ComposeUtilsKt.mixInt(this.issueCount, result2, 31);
        int result4 = HashUtils.mixLong(this.capturedAtMillis, result3, 31);
        return this.headline.hashCode() + result4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshSelfCheckSummary(degree=");
        builder.append(this.degree);
        builder.append(", checkedCount=");
        builder.append(this.checkedCount);
        builder.append(", issueCount=");
        HashUtils.appendIntThenLong(builder, this.issueCount, ", capturedAtMillis=", this.capturedAtMillis);
        return HashUtils.appendAndClose(builder, ", headline=", this.headline, ")");
    }
}
