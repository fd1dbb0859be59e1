/*
 * Value wrapper for a byte count: equal when the counts match, hashed by Integer.hashCode, which
 * is the count itself, and printed through Formatter.formatInt with the prefix Written(bytes= and
 * the suffix ).
 */
package terminal;

import app.tasks.Formatter;

public final class WrittenResult {
    public final int bytes;

    public WrittenResult(final int bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WrittenResult)) {
            return false;
        }
        final WrittenResult writtenResult = (WrittenResult)o;
        if (this.bytes != writtenResult.bytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return Formatter.formatInt(this.bytes, "Written(bytes=", ")");
    }
}
