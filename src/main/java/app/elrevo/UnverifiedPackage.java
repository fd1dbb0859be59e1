package app.elrevo;

/**
 * A stored package that failed verification: a stable reason code (ELREVO_NOT_INSTALLED,
 * ELREVO_CONTENT_CORRUPT ...) and a message that is safe to show. Equality covers both.
 */
public final class UnverifiedPackage implements VerificationOutcome {
    public final String code;
    public final String message;

    public UnverifiedPackage(String code, String message) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnverifiedPackage)) {
            return false;
        }
        UnverifiedPackage rhs = (UnverifiedPackage) other;
        return this.code.equals(rhs.code) && this.message.equals(rhs.message);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Unverified(code=" + this.code + ", message=" + this.message + ")";
    }
}
