/*
 * Immutable ActionCallback value that carries a call count and is compared and hashed by that int
 * alone.
 */
package app.dsh2;

import app.tasks.Formatter;

public final class TooManyCalls implements ActionCallback {
    public final int count;

    public TooManyCalls(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TooManyCalls)) {
            return false;
        }
        TooManyCalls that = (TooManyCalls) other;
        if (this.count != that.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 5 hashes to 5.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // Formatter.surroundInt receives the count with the TooManyCalls(count= prefix and the
        // closing parenthesis.
        return Formatter.surroundInt(this.count, "TooManyCalls(count=", ")");
    }
}
