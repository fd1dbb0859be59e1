package a11y.gesture;

/** A duration read from a request, in milliseconds. */
public final class DurationParsed implements DurationParse {
    public final long durationMs;

    public DurationParsed(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DurationParsed)) return false;
        return this.durationMs == ((DurationParsed) obj).durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "Parsed(durationMs=" + this.durationMs + ")";
    }
}
