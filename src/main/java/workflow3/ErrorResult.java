/*
 * Failed Result that carries a stable error code and a message meant for display; instances
 * compare, hash and print by those two fields.
 */
package workflow3;

import app.tasks.Formatter;
import ee.l_2;

public final class ErrorResult implements Result {
    public final String code;
    public final String message;

    public ErrorResult(String code, String message) {
        // The message is passed to l_2.i under the name safeMessage before any field is set.
        l_2.i("safeMessage", message);
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult error = (ErrorResult) other;
        if (!l_2.e(this.code, error.code)) return false;
        if (!l_2.e(this.message, error.message)) return false;
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null code as well as a
        // non-null message.
        return this.message.hashCode() + this.code.hashCode() * 31;
    }

    public final String toString() {
        // The message is printed under the label safeMessage, the same name used at construction.
        return Formatter.l("Error(code=", this.code, ", safeMessage=", this.message, ")");
    }
}
