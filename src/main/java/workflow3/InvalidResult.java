/*
 * Holds a parse rejection as a code plus a message; it is the failing ParseResult beside
 * ParsedResult, and ExpressionParser returns it unchanged through every recursion level.
 */
package workflow3;

import app.tasks.Formatter;
import ee.l_2;

public final class InvalidResult implements ParseResult {
    public final String code;
    public final String safeMessage;

    public InvalidResult(String code, String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidResult)) {
            return false;
        }
        InvalidResult invalidResult = (InvalidResult) obj;
        if (!l_2.e(this.code, invalidResult.code)) {
            return false;
        }
        return l_2.e(this.safeMessage, invalidResult.safeMessage);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so code as well as safeMessage must be non-null to
        // hash; the result is 31 times the code hash plus the message hash.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Invalid(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
