package a11y.gesture;

import access.capability.ErrorCode;

/**
 * Why the accessibility service refused a request: the capability error code and a message safe to
 * show. Worked out from HarnessSupport, which builds it from INVALID_REQUEST and the parse message,
 * and the Rejected wrappers, which compare and hash it.
 */
public final class AccessibilityRejection {
    public final ErrorCode code;
    public final String message;

    public AccessibilityRejection(ErrorCode code, String message) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessibilityRejection)) return false;
        AccessibilityRejection other = (AccessibilityRejection) obj;
        return this.code == other.code && ee.l_2.e(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccessibilityRejection(code=" + this.code + ", message=" + this.message + ")";
    }
}
