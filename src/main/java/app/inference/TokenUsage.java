package app.inference;

/**
 * How much of the context window a prompt takes, as the admission check measured it: estimated
 * tokens (ChatRunCoordinator reads tokenCount as the admitted prompt size), UTF-8 bytes and Unicode
 * code points. Worked out from ContextWindowAdmission.admittedUsage and its readers.
 */
public final class TokenUsage {
    public final long tokenCount;
    public final long utf8Bytes;
    public final long codePointCount;

    public TokenUsage(long tokenCount, long utf8Bytes, long codePointCount) {
        this.tokenCount = tokenCount;
        this.utf8Bytes = utf8Bytes;
        this.codePointCount = codePointCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenUsage)) {
            return false;
        }
        TokenUsage o = (TokenUsage) obj;
        return this.tokenCount == o.tokenCount && this.utf8Bytes == o.utf8Bytes && this.codePointCount == o.codePointCount;
    }

    public final int hashCode() {
        return Long.hashCode(this.codePointCount) + (Long.hashCode(this.utf8Bytes) + Long.hashCode(this.tokenCount) * 31) * 31;
    }

    public final String toString() {
        return "TokenUsage(tokenCount=" + this.tokenCount + ", utf8Bytes=" + this.utf8Bytes + ", codePointCount=" + this.codePointCount + ")";
    }
}
