/*
 * Expression node that refers to a value by its path string. It is equal to another reference
 * exactly when the two strings are equal.
 */
package workflow3;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class PathReference implements Expression {
    public final String path;

    public PathReference(String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof PathReference) && Intrinsics.areEqual(this.path, ((PathReference) other).path));
    }

    @Override
    public final int hashCode() {
        // Uses the path's own hash, so a null path makes this throw.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.stringPlus("Reference(path=", this.path, ")");
    }
}
