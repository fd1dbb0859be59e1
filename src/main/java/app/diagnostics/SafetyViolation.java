/*
 * Holds one broken safety rule as a short machine-readable code, such as the pss_limit or
 * battery_limit codes that SafetyEnvelope emits, paired with a readable message. Two violations
 * with equal code and message are equal.
 */
package app.diagnostics;

import java.util.Objects;

public final class SafetyViolation {

    public final String code;

    public final String message;
    public SafetyViolation(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "SafetyViolation(code=" + this.code + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies the code hash by 31 and adds the message hash, so violations that are equal
        // under equals also hash alike.
        return this.code.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SafetyViolation)) {
            return false;
        } else {
            SafetyViolation that = (SafetyViolation)other;
            if (!Objects.equals(this.code, that.code)) {
                return false;
            } else {
                return Objects.equals(this.message, that.message);
            }
        }
    }
}
