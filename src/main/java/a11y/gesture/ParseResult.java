/*
 * Immutable wrapper around a list of parsed operations. Equality and hashing go straight to the
 * list, so two results holding equal operations in the same order are equal.
 */
package a11y.gesture;

import java.util.ArrayList;
import util.HashUtils;

public final class ParseResult {
    public final ArrayList ops;

    public ParseResult(ArrayList ops) {
        this.ops = ops;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ParseResult) && this.ops.equals(((ParseResult) obj).ops);
        }
        return true;
    }

    public final int hashCode() {
        return this.ops.hashCode();
    }

    public final String toString() {
        return HashUtils.wrap("Parsed(ops=", ")", this.ops);
    }
}
