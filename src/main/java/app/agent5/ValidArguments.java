/*
 * Is the passing ValidationResult for tool arguments, holding the normalized arguments as JSON
 * text and a hash string for them; InvalidArguments is the failing case.
 */
package app.agent5;

import app.tasks.Formatter;

import ee.l_2;

public final class ValidArguments implements ValidationResult {
    public final String normalizedArgumentsJson;
    public final String argumentsHash;

    public ValidArguments(String normalizedArgumentsJson, String argumentsHash) {
        // Neither value passes through l_2.i here, but hashCode uses both directly, so both must
        // be non-null before hashing.
        this.normalizedArgumentsJson = normalizedArgumentsJson;
        this.argumentsHash = argumentsHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidArguments)) {
            return false;
        }
        ValidArguments other = (ValidArguments) o;
        if (!l_2.e(normalizedArgumentsJson, other.normalizedArgumentsJson)) {
            return false;
        }
        if (!l_2.e(argumentsHash, other.argumentsHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings count toward equality and hash, so the same JSON with another hash string
        // is a different value.
        int i = normalizedArgumentsJson.hashCode() * 31;
        return argumentsHash.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("Valid(normalizedArgumentsJson=", normalizedArgumentsJson, ", argumentsHash=", argumentsHash, ")");
    }
}
