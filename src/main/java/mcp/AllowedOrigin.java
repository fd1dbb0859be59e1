/*
 * One AuthResult outcome, carrying the origin that was allowed. Equality and hashing follow that
 * single string, and toString renders it as Allowed(origin=...).
 */
package mcp;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class AllowedOrigin implements AuthResult {
    public final String origin;

    public AllowedOrigin(String origin) {
        // The origin is checked for null at construction, and hashCode relies on that when it
        // dereferences the field.
        Intrinsics.checkNotNullParameter("origin", origin);
        this.origin = origin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowedOrigin)) {
            return false;
        }
        AllowedOrigin value = (AllowedOrigin) other;
        if (!Intrinsics.areEqual(this.origin, value.origin)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.origin.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Allowed(origin=", this.origin, ")");
    }
}
