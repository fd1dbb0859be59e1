package workflow3;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

/**
 * Expression node naming a path. Two references are equal when their path strings are equal.
 */
public final class Reference2 implements Expression {
    public final String path;

    public Reference2(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Reference2) && Intrinsics.areEqual(this.path, ((Reference2) other).path));
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.stringPlus("Reference(path=", this.path, ")");
    }
}
