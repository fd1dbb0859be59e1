package agent;

/** How far a paged text read may go: the byte offset at which the content ends (eof once reached). */
public final class ContentLimit {
    public final long limitBytes;

    public ContentLimit(long limitBytes) {
        this.limitBytes = limitBytes;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ContentLimit && ((ContentLimit) other).limitBytes == this.limitBytes);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.limitBytes);
    }

    @Override
    public final String toString() {
        return "ContentLimit(limitBytes=" + this.limitBytes + ")";
    }
}
