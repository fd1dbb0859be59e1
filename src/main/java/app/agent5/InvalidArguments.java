/*
 * Is the failing ValidationResult for tool arguments, holding an optional error code and a
 * message; only safeMessage goes through l_2.i.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class InvalidArguments implements ValidationResult {
    public final String errorCode;
    public final String safeMessage;

    public InvalidArguments(String errorCode, String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidArguments)) {
            return false;
        }
        InvalidArguments other = (InvalidArguments) o;
        if (!l_2.e(errorCode, other.errorCode)) {
            return false;
        }
        if (!l_2.e(safeMessage, other.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null errorCode counts as 0, so the hash reduces to safeMessage.hashCode(); for example
        // errorCode null and safeMessage "a" gives 0 * 31 + 97 = 97.
        int i = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        return safeMessage.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Invalid(errorCode=", errorCode, ", safeMessage=", safeMessage, ")");
    }
}
