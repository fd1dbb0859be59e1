/*
 * Holds one problem found by a specialized canary check as a code-and-message pair, with value
 * equality on both strings. It has the same shape as SafetyViolation but is a separate final type,
 * so a SafetyViolation and a SpecializedCanaryViolation never compare equal.
 */
package app.diagnostics;

import java.util.Objects;

public final class SpecializedCanaryViolation {

    public final String code;

    public final String message;
    public SpecializedCanaryViolation(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SpecializedCanaryViolation(code=" + this.code + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies the code hash by 31 and adds the message hash, so equal pairs hash alike.
        return this.code.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpecializedCanaryViolation)) {
            return false;
        } else {
            SpecializedCanaryViolation that = (SpecializedCanaryViolation)other;
            if (!Objects.equals(this.code, that.code)) {
                return false;
            } else {
                return Objects.equals(this.message, that.message);
            }
        }
    }
}
