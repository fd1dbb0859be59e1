/*
 * Immutable result of validating a context-length entry, holding a parsed value and an error
 * message, either of which may be null.
 */
package app.agent3;

import app.lang.Checks;

public final class ContextLengthInputValidation {
    public final Integer value;
    public final String error;

    // bit 1 of defaults drops the value, bit 2 drops the error
    public ContextLengthInputValidation(String error, Integer value, int defaults) {
        // With defaults 1 the value becomes null and the error is kept; with 3 both become null;
        // with 0 both arguments are kept. The error comes before the value in the parameter list.
        Integer value1 = (defaults & 1) != 0 ? null : value;
        String error1 = (defaults & 2) != 0 ? null : error;
        this.value = value1;
        this.error = error1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextLengthInputValidation)) {
            return false;
        }
        ContextLengthInputValidation other = (ContextLengthInputValidation) o;
        if (!Checks.equal(value, other.value)) {
            return false;
        }
        if (!Checks.equal(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer value = this.value;
        // Either field can be null and then contributes 0; value 5 with no error hashes to 5 * 31
        // = 155.
        int i = (value == null ? 0 : value.hashCode()) * 31;
        String error = this.error;
        return i + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContextLengthInputValidation(value=" + value + ", error=" + error + ")";
    }
}
