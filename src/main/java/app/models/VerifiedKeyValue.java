/*
 * Holds one key and its optional string value as an immutable value with field-wise equality.
 */
package app.models;

import app.tasks.Formatter;
import support.Checks;

public final class VerifiedKeyValue {
    public final String key;
    public final String stringValue;

    /**
     * Neither argument is checked, but hashCode dereferences key, so key is expected to be
     * non-null while stringValue may be null.
     */
    public VerifiedKeyValue(String key, String stringValue) {
        this.key = key;
        this.stringValue = stringValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedKeyValue)) {
            return false;
        }
        VerifiedKeyValue verifiedKeyValue = (VerifiedKeyValue) obj;
        if (!Checks.isEqual(this.key, verifiedKeyValue.key)) {
            return false;
        }
        if (!Checks.isEqual(this.stringValue, verifiedKeyValue.stringValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        String str = this.stringValue;
        // A null stringValue adds 0, so ("k", null) hashes to "k".hashCode()*31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Formatter.concatFive("VerifiedKeyValue(key=", this.key, ", stringValue=", this.stringValue, ")");
    }
}
