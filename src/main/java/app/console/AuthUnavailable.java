/*
 * Error result that carries an AuthFallback reason; two results are equal exactly when they hold
 * the identical reason object.
 */
package app.console;

public final class AuthUnavailable implements ErrorResult {
    public final AuthFallback reason;
    public AuthUnavailable(AuthFallback reason) {
        this.reason = reason;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthUnavailable)) return false;
        AuthUnavailable that = (AuthUnavailable) other;
        // Reference comparison on reason; hashCode below calls reason.hashCode(), so a null reason
        // throws there.
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + reason + ")";
    }
}
