/*
 * Pairs a parsed payload, which may be null, with a row count; equality and hash cover both
 * fields, and toString prints them.
 */
package app.chat3;

import app.checks.Checks;

public final class ParsedPayload {
    public final Object payload;
    public final int rowCount;

    public ParsedPayload(Object payload, int rowCount) {
        this.payload = payload;
        this.rowCount = rowCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedPayload)) {
            return false;
        }
        ParsedPayload parsedPayload = (ParsedPayload) obj;
        // The payload is compared through Checks.equal so that null is allowed; rowCount is
        // compared by value.
        return Checks.equal(this.payload, parsedPayload.payload) && this.rowCount == parsedPayload.rowCount;
    }

    public final int hashCode() {
        Object obj = this.payload;
        // A null payload hashes as 0; with rowCount 3 the result is 0 * 31 + 3 = 3.
        return Integer.hashCode(this.rowCount) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        Object obj = this.payload;
        int i = this.rowCount;
        StringBuilder sb = new StringBuilder("ParsedPayload(payload=");
        sb.append(obj);
        sb.append(", rowCount=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

}
