/*
 * Failing SchemaResult carrying only a message, which the constructor checks with Checks.notNull
 * before storing it.
 */
package schema;

import core.Checks;

import app.runtime3.StringFormatter;

public final class UnsupportedSchema implements SchemaResult {
    public final String safeMessage;

    public UnsupportedSchema(String safeMessage) {
        Checks.notNull("safeMessage", safeMessage);
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedSchema)) {
            return false;
        }
        return Checks.equal(this.safeMessage, ((UnsupportedSchema) obj).safeMessage);
    }

    public final int hashCode() {
        // A constant offset is added to the message hash.
        return this.safeMessage.hashCode() + 1175933916;
    }

    public final String toString() {
        // Every instance prints the same fixed error code; only the message differs.
        return StringFormatter.concat("Unsupported(errorCode=POLICY_SCHEMA_UNSUPPORTED, safeMessage=", this.safeMessage, ")");
    }
}
