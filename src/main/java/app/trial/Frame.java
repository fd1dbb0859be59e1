/*
 * Immutable record of one span from start to end with a flag telling whether it was checksummed.
 * Nothing here checks that start is at most end; all three values take part in equality and
 * hashing.
 */
package app.trial;

import pointer.icon.StringBuilderUtils;
import app.hashing.HashUtils;

public final class Frame {
    public final long start;
    public final long end;
    public final boolean checksummed;

    public Frame(long start, long end, boolean checksummed) {
        this.start = start;
        this.end = end;
        this.checksummed = checksummed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) other;
        if (this.start != frame.start || this.end != frame.end || this.checksummed != frame.checksummed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // start's hash is multiplied by 31 and mixed with end, then the checksummed flag's hash is
        // added last.
        return Boolean.hashCode(this.checksummed) + HashUtils.mixLong(this.end, Long.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.startWithLong(this.start, "Frame(start=", ", end=");
        builder.append(this.end);
        builder.append(", checksummed=");
        builder.append(this.checksummed);
        builder.append(")");
        return builder.toString();
    }
}
