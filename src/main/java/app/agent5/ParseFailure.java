/*
 * Is the failing JsonValue outcome of a parse, carrying an error code and a message, both passed
 * through l_2.i; ParsedValue is the successful counterpart.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class ParseFailure implements JsonValue {
    public final String errorCode;
    public final String message;

    public ParseFailure(String errorCode, String message) {
        l_2.i("errorCode", errorCode);
        l_2.i("message", message);
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParseFailure)) {
            return false;
        }
        ParseFailure other = (ParseFailure) o;
        if (!l_2.e(errorCode, other.errorCode)) {
            return false;
        }
        if (!l_2.e(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed directly, so both must be non-null; for example code "a" and
        // message "b" give 97 * 31 + 98 = 3105.
        int i = errorCode.hashCode() * 31;
        return message.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Failed(errorCode=", errorCode, ", message=", message, ")");
    }
}
