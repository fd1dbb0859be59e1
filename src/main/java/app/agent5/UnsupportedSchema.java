/*
 * Is the rejecting SchemaSupport outcome, holding only a message passed to l_2.i; its error code
 * is fixed text in toString, not a field.
 */
package app.agent5;

import app.runtime3.StringFormatter;

import ee.l_2;

public final class UnsupportedSchema implements SchemaSupport {
    public final String safeMessage;

    public UnsupportedSchema(String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnsupportedSchema) {
                UnsupportedSchema other = (UnsupportedSchema) o;
                if (l_2.e(safeMessage, other.safeMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is added to the message hash, so an instance with message "a" hashes to
        // 97 + 1175933916 = 1175934013.
        return safeMessage.hashCode() + 1175933916;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Unsupported(errorCode=POLICY_SCHEMA_UNSUPPORTED, safeMessage=", safeMessage, ")");
    }
}
